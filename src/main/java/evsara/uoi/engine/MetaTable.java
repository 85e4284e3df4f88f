package evsara.uoi.engine;

import com.eldanex.common.util.CommonToStringStyle;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>
 * Title: MetaTable
 * </p>
 * <p>
 * Description: Represents Metadata table data.
 * </p>
 * 
 * @see com.eldanex.uoi
 */
public class MetaTable implements Serializable {

	// /////////////////////////////////////////////////////////////////
	// Private Data Members
	// /////////////////////////////////////////////////////////////////

	int[] promptIds = null;
	/**
	 * Both arrays are held by reference, not copied. Changes made through the arrays returned by
	 * the getters show up in this object.
	 */
	String[][] values = null;

	// /////////////////////////////////////////////////////////////////
	// Constructor
	// /////////////////////////////////////////////////////////////////

	/**
	 * Constructor for MetaTable object
	 */
	public MetaTable() {
	}

	public MetaTable(int[] id, String[][] v) {
		promptIds = id;
		values = v;

	}

	public void setPromptIds(int[] id) {
		promptIds = id;
	}

	public int[] getPromptIds() {
		return promptIds;
	}

	public void setValues(String[][] v) {
		values = v;
	}

	public String[][] getValues() {
		return values;
	}

	/**
	 * @return A toString representation of this object
	 */
	public String toString() {
    	// Reflection prints every field, including both arrays, in the shared common style.
    	return ToStringBuilder.reflectionToString(this,CommonToStringStyle.getStyle());
    }
}
