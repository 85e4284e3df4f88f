package evsara.uoi.engine;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Title: UoiTabularMetaValue
 * </p>
 * <p>
 * Description: Class containing metadata values in a tabular format.
 * </p>
 * 
 * @see com.eldanex.uoi.Schema
 */

public class UoiTabularMetaValue extends UoiMetaValue implements Serializable {

	// /////////////////////////////////////////////////////////////////
	// Private Data Members
	// /////////////////////////////////////////////////////////////////
	private String[] m_tabularValueRows;

	// /////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////
	/**
	 * Constructor for UoiTabularMetaValue object
	 */
	public UoiTabularMetaValue(String[] values) {
		// The array is kept by reference, so later changes to it show in this value.
		m_tabularValueRows = values;
		// tabular value type
		m_type = 2;
	}

	public UoiTabularMetaValue(List tabularValueRows) {
		// Every list element must be a String, or toArray throws ArrayStoreException. The list
		// itself is not kept.
		m_tabularValueRows = (String[]) tabularValueRows
				.toArray(new String[tabularValueRows.size()]);
		m_type = 2;
	}

	// /////////////////////////////////////////////////////////////////
	// Getters/Setters
	// /////////////////////////////////////////////////////////////////
	/**
	 * @return The number of rows in this tabular metadata
	 */
	public int getNumRows() {
		return m_tabularValueRows.length;
	}

	/**
	 * 
	 * @param rowNum
	 *            The row number containing the desired value
	 * @return the value for the row requested
	 */
	public String getValue(int rowNum) {
		// Throws ArrayIndexOutOfBoundsException for a row outside 0 to getNumRows() - 1.
		return m_tabularValueRows[rowNum];
	}

	public String[] getValues() {
		return m_tabularValueRows;
	}

	/**
	 * Returns internal rep as String
	 * 
	 * @return internal metavalue rep
	 */
	public String toString() {
		StringBuffer retVal = new StringBuffer();

		String[] rowVals = getValues();
		for (int i = 0; i < rowVals.length; i++) {
			if (i != 0) {
				retVal.append(';');
			}
			// Null rows are replaced with empty strings in the backing array itself, which
			// getValues exposes. Rows are joined with ';', so {"a", null, "b"} prints as a;;b.
			if (rowVals[i] == null) {
				rowVals[i] = "";
			}
			retVal.append(rowVals[i]);
		}
		return retVal.toString();
	}
}
