package com.eldanex.xml.asset;

/**
 * An unparsed entity declared in an asset import file: a content file with its mime type, the
 * PO_REFERENCE of an asset of the file, or the UOI_ID of an asset already held.
 */
public class LegacyEntityRef
{
	/**
	 * What the entity points at.
	 */
	public enum RefType
	{
		FILE_PATH,
		PO_REF,
		UOI_ID
	}

	private final RefType _refType;
	private final String _reference;
	private final String _notationName;
	private String _mimeType;

	public LegacyEntityRef(RefType refType, String reference, String notationName)
	{
		_refType = refType;
		_reference = reference;
		_notationName = notationName;
	}

	public RefType getRefType()
	{
		return _refType;
	}

	/**
	 * Path of the file, for a FILE_PATH entity.
	 */
	public String getPath()
	{
		return _refType == RefType.FILE_PATH ? _reference : null;
	}

	public String getPoReference()
	{
		return _refType == RefType.PO_REF ? _reference : null;
	}

	public String getUoiId()
	{
		return _refType == RefType.UOI_ID ? _reference : null;
	}

	public String getNotationName()
	{
		return _notationName;
	}

	/**
	 * Mime type of the file: the system identifier of the entity's notation.
	 */
	public String getMimeType()
	{
		return _mimeType;
	}

	public void setMimeType(String mimeType)
	{
		_mimeType = mimeType;
	}
}
