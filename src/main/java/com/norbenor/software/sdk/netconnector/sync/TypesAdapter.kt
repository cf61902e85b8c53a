package com.norbenor.software.sdk.netconnector.sync

object TypesAdapter
{
	/** Translates DF types into native types
	 *
	 * @param   inputType   DF type
	 *
	 * @return  Corresponding native type
	 */
	fun translateDfToNative( inputType : String ) =
		when( inputType )
		{
			DfType.BOOL     -> NativeType.BOOLEAN
			// Time, timespan, URI and e-mail have no native counterpart and are kept as strings.
			DfType.TIME     -> NativeType.STRING
			DfType.FLOAT    -> NativeType.DOUBLE
			DfType.INT      -> NativeType.INTEGER
			DfType.STRING   -> NativeType.STRING
			DfType.URI      -> NativeType.STRING
			DfType.EMAIL    -> NativeType.STRING
			// Any other input, including the BasicType values "array" and "object", yields null.
			DfType.TIMESPAN -> NativeType.STRING
			else            -> null
		}

	/** Translates native types into SQL types
	 *
	 * @param   inputType   Native type
	 *
	 * @return  Corresponding SQL type
	 */
	fun translateNativeToSql( inputType : String? ) =
		inputType?.let {
			// Null or unknown input yields null. Chained with translateDfToNative: "#DF-Float" →
			// "Double" → "NUMERIC", and an unknown DF type stays null.
			when( it )
			{
				// SQLite has no boolean column type, so booleans use INTEGER.
				NativeType.BOOLEAN -> SqlType.INTEGER
				NativeType.DOUBLE  -> SqlType.NUMERIC
				NativeType.INTEGER -> SqlType.INTEGER
				NativeType.STRING  -> SqlType.TEXT
				else               -> null
			}
		}

	/** Contains constants used in order to represent DF types
	 */
	private object DfType
	{
		const val BOOL     = "#DF-Bool"
		const val STRING   = "#DF-String"
		const val TIMESPAN = "#DF-TimeSpan"
		const val INT      = "#DF-Int"
		const val FLOAT    = "#DF-Float"
		const val TIME     = "#DF-Time"
		const val EMAIL    = "#DF-EMail"
		const val URI      = "#DF-Uri"
	}

	/** Contains constants used to represent basic types (like "object" or "array")
	 */
	object BasicType
	{
		const val ARRAY  = "array"
		const val OBJECT = "object"
	}

	/** Contains constants used to represent native types
	 */
	object NativeType
	{
		const val BOOLEAN = "Boolean"
		const val STRING  = "String"
		const val DOUBLE  = "Double"
		const val INTEGER = "Integer"
	}

	/** Contains constants used to represent native SQL types
	 */
	object SqlType
	{
		const val NUMERIC = "NUMERIC"
		const val TEXT    = "TEXT"
		const val INTEGER = "INTEGER"
	}
}
