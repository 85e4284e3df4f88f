/*
 * Carries one transformer's description as serializable data. The constructor takes all thirteen
 * values, and the id, name, filter mask, content types and attributes are read back through
 * getters. Each attribute is an Attributes entry with its own value list.
 */
package evsara.export;

import java.io.Serializable;

/**
 * A legacy transformer as the transformer listing returns it.
 */
public class Transformer implements Serializable
{
	private int id;

	private String name;

	private String description;

	private String executable;

	private int wrapperId;

	private String userId;

	private String type;

	private String workingDirectory;

	/**
	 * Kept as a string exactly as given, not converted to a boolean; isImportOnly is handled the
	 * same way.
	 */
	private String isPublic;

	private String isImportOnly;

	private int filterMask;

	private String[] contentTypes;

	private Attributes[] attributes;

	public Transformer(int id_, String name_, String description_, String executable_, int wrapperId_,
			String userId_, String type_, String workingDirectory_, String isPublic_, String isImportOnly_,
			int filterMask_, String[] contentTypes_, Attributes[] attributes_)
	{
		id = id_;
		name = name_;
		description = description_;
		executable = executable_;
		wrapperId = wrapperId_;
		userId = userId_;
		type = type_;
		workingDirectory = workingDirectory_;
		isPublic = isPublic_;
		isImportOnly = isImportOnly_;
		filterMask = filterMask_;
		contentTypes = contentTypes_;
		attributes = attributes_;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public int getFilterMask()
	{
		return filterMask;
	}

	/**
	 * Returns the stored array itself, not a copy, so a caller that changes it changes this
	 * transformer; the same holds for getAttributes.
	 */
	public String[] getContentTypes()
	{
		return contentTypes;
	}

	public Attributes[] getAttributes()
	{
		return attributes;
	}
}
