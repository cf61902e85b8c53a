/*
 * Builds the parenthesised column part of a table statement: an optional primary-key column, the
 * plain columns, and an optional foreign key with ON DELETE CASCADE. TableQuery.bracket sets the
 * keys, and buildSql joins bracketParts with no separator, so each part carries its own commas.
 */
package com.norbenor.software.sdk.netconnector.sync.query

class QueryBracket(
    private val columns: List<QueryColumn>
) {
    var primaryKey: QueryColumn? = null
    var foreignKey: QueryForeignKey? = null
    /**
     * Computed once on first read, so keys set afterwards are left out; key id INTEGER with
     * columns name TEXT and age INTEGER gives (id INTEGER PRIMARY KEY, name TEXT, age INTEGER).
     */
    internal val bracketParts: List<String> by lazy {
        listOfNotNull(
            OPENING_BRACKET,
            primaryKey?.getPrimaryKeySql(),
            columns.getColumnsSql(),
            foreignKey?.getForeignKeySql(),
            CLOSING_BRACKET
        )
    }

    private fun QueryColumn.getPrimaryKeySql(): String {
        // When there are columns, the trailing ", " separates the key from them, since the parts
        // are joined without a separator.
        return if (columns.isEmpty()) "$name $type $PRIMARY_KEY" else "$name $type $PRIMARY_KEY, "
    }

    private fun List<QueryColumn>.getColumnsSql(): String {
        return joinToString { "${it.name} ${it.type}" }
    }

    private fun QueryForeignKey.getForeignKeySql(): String {
        return "$COLON $FOREIGN_KEY ($columnName) $REFERENCES $foreignTableName ($foreignTableColumnName) $ON_DELETE_CASCADE"
    }

    private companion object {
        const val OPENING_BRACKET: String = "("
        const val PRIMARY_KEY: String = "PRIMARY KEY"
        const val COLON: String = ","
        const val FOREIGN_KEY: String = "FOREIGN KEY"
        const val REFERENCES: String = "REFERENCES"
        const val ON_DELETE_CASCADE: String = "ON DELETE CASCADE"
        const val CLOSING_BRACKET: String = ")"
    }
}
