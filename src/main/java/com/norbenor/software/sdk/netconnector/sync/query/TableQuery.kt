/*
 * Fluent builder for CREATE or DROP TABLE statements: each keyword call appends its word to
 * queryParts in call order. tableName and an optional column bracket follow, and buildSql joins
 * everything into one statement ending in a semicolon.
 */
package com.norbenor.software.sdk.netconnector.sync.query

class TableQuery : Query{
    var tableName: String? = null
    private val queryParts: MutableList<String> = mutableListOf()
    fun create() : TableQuery {
        queryParts.add(CREATE)
        return this
    }
    fun drop() : TableQuery {
        queryParts.add(DROP)
        return this
    }
    fun table() : TableQuery {
        queryParts.add(TABLE)
        return this
    }

    fun iff() : TableQuery {
        queryParts.add(IF)
        return this
    }
    fun not() : TableQuery {
        queryParts.add(NOT)
        return this
    }
    fun exists() : TableQuery {
        queryParts.add(EXISTS)
        return this
    }
    private var bracket: QueryBracket? = null
    /**
     * The block sets the bracket's keys before it is stored; a later call replaces the earlier
     * bracket.
     */
    fun bracket(columns: List<QueryColumn>, bracketBlock: QueryBracket.() -> Unit = {}) {
        val queryBracket = QueryBracket(columns)
        bracketBlock(queryBracket)
        bracket = queryBracket
    }

    /**
     * For create().table().iff().not().exists() with tableName t, this yields CREATE TABLE IF NOT
     * EXISTS t(...); with no space before the bracket.
     */
    override fun buildSql(): String {
        val sqlParts = queryParts.joinToString(" ")
        val tableBracket = bracket?.bracketParts?.joinToString("") { value-> value } ?: ""
        return "$sqlParts ${tableName ?: ""}$tableBracket$SEMICOLON"
    }

    private companion object {
        const val CREATE: String = "CREATE"
        const val DROP: String = "DROP"
        const val TABLE: String = "TABLE"
        const val IF: String = "IF"
        const val NOT: String = "NOT"
        const val EXISTS: String = "EXISTS"
        const val SEMICOLON: String = ";"
    }
}
