package evsara.parser;

import org.xml.sax.EntityResolver;

/**
 * Base of the entity resolvers of the legacy parsers, made for the public id of the documents it
 * resolves entities of.
 */
public abstract class TeamsEntityResolver implements EntityResolver
{
	protected String _publicId;

	public TeamsEntityResolver(String publicId)
	{
		_publicId = publicId;
	}

	public String getPublicId()
	{
		return _publicId;
	}
}
