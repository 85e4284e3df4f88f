/*
 * Wraps one item's metadata fields with its position in a hit list and a selection flag, so a view
 * can read the item's id, model id and field values. Deletion is recorded by setting the content
 * state on the wrapped object's common fields. Deleted and available status are read back from the
 * wrapped object itself.
 */
package evsara.view.model;

import java.io.Serializable;

import evsara.uoi.engine.UoiMetaCommonFields;
import evsara.uoi.engine.UoiMetaFields;
import evsara.uoi.engine.UoiMetaValue;
import evsara.uoi.engine.UoiMetaValueHash;

public class HitListUoi implements Serializable
    {

    private UoiMetaFields uoiMetaFieldsObj = null;
    private int hitListRecordNum;
    private boolean selected = false;

    /**
     * The fields object is kept by reference, not copied.
     */
    public HitListUoi(UoiMetaFields uoiObj, int recNum, boolean _selected)
	{

	uoiMetaFieldsObj = uoiObj;
	hitListRecordNum = recNum;
	selected = _selected;
	}

    public int getHitListRecordNum()
	{
	return hitListRecordNum;
	}

    public void setHitListRecordNum(int newNum)
	{
	hitListRecordNum = newNum;
	}

    public UoiMetaFields getUoiMetaFieldsObj()
	{
	return uoiMetaFieldsObj;
	}

    public String getUoiId()
	{
	return getUoiMetaFieldsObj().getCommonFields().getUoiId();
	}

    public int getModelId()
	{
	return uoiMetaFieldsObj.getCommonFields().getModelId();
	}

    public boolean getSelected()
	{
	return selected;
	}

    /**
     * Looks the field key up in the wrapped object's value hash and returns that value's toString.
     * A missing hash or a missing entry both give an empty string, so callers cannot tell an
     * absent field from a value whose text is empty.
     */
    public String getValue(Integer fld)
	{
	String xVal = null;
	UoiMetaValue xFldVal = null;
	UoiMetaValueHash hash = uoiMetaFieldsObj.getMetaValueHash();
	if (hash == null)
	    {
	    return "";
	    }
	xFldVal = (UoiMetaValue) hash.get(fld);
	if (xFldVal == null)
	    {
	    return "";
	    }
	xVal = xFldVal.toString();
	return xVal;
	}

    public void setDeleted(boolean delete)
	{
	UoiMetaCommonFields flds = uoiMetaFieldsObj.getCommonFields();
	// True stores the content state "DELETED"; false clears it to an empty string rather than
	// null.
	if (delete)
	    {
	    flds.setContentState("DELETED");
	    }
	else
	    {
	    flds.setContentState(""); // no value is stored for not deleted
	    }
	}

    public boolean isNotAvailable()
	{
	return uoiMetaFieldsObj.isNotAvailable();
	}

    public boolean isDeleted()
	{
	return uoiMetaFieldsObj.isDeleted();
	}

    }
