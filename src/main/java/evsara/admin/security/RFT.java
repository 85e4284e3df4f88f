package evsara.admin.security;

import java.io.InvalidObjectException;
import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import evsara.application.menubarbuilder.ElementExt;

public class RFT implements Serializable {

	public static final String XML_NODE = "functionality";
	public static final String XML_ATTRIB_ENABLED = "enabled";

	public String NAME;
	private boolean m_enabled;

	/**
	 * Construct an RFT object
	 */
	public RFT( String name ) {
		// A null name becomes an empty name. Names are trimmed, so " a " and "a" give the same
		// key.
		if ( name == null) {
			name = "";
		}
		NAME = name.trim();
		m_enabled = true;
	}
	/**
	 * Construct a copy of the RFT object
	 */
	public RFT( RFT rft ) {
		this( rft.NAME );
		// The copy keeps the source's enabled flag; the name constructor always sets it to true.
		m_enabled = rft.isEnabled();
	}
	/**
	 * Return a description of this RFT object
	 */
	@Override
	public String toString() {
		return NAME;
	}
	/**
	 * Return an unique identifier for this object
	 * @return the unique key (which, in this case, is the RFT name)
	 */
	public Object getKey() {
		return NAME;
	}
	/**
	 * Sets the enabled flag
	 */
	public void setEnabled( boolean enabled ){
		m_enabled = enabled;
	}
	/**
	 * Returns true if this RFT is enabled (i.e. if it is "defined" or is restrictable)
	 * @return true if this RFT is enabled (i.e. if it is "defined" or is restrictable)
	 */
	public boolean isEnabled() {
		return m_enabled;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getKey() == null) ? 0 : getKey().hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		// Equality and hash use only the name. An enabled and a disabled RFT with the same name
		// are equal.
		if (!(obj instanceof RFT)) {
			return false;
		}

		return ((RFT) obj).getKey().equals(this.getKey()) ? true : false;
	}
	/**
	 * Add this object to the specified XML document
	 * @return the XML node for this object
	 */
	public Element toXML( Document document ) {
		Element rootNode = document.createElement( XML_NODE );
		ElementExt.setNodeValue( document, rootNode, NAME );
		rootNode.setAttribute( XML_ATTRIB_ENABLED, String.valueOf( isEnabled() ) );
		return rootNode;
	}
	/**
	 * Return an instance of this RFT object based on the data
	 * contained in the specified XML node
	 * @param rootNode the XML node containing the information for this object
	 * @return the corresponding RFT instance
	 */
	public static RFT fromXML( Element rootNode ) throws InvalidObjectException {
		if ( rootNode == null ) {
			return null;
		}
		// The node value gives the name; the RFT is disabled only if the enabled attribute
		// says "false".
		String val = ElementExt.getNodeValue( rootNode );
		if ( val == null ) {
			throw new InvalidObjectException( "Node " + rootNode.getNodeName() + " has no node value." );
		}
		RFT rft = new RFT( val );
		rft.setEnabled( !"false".equalsIgnoreCase( rootNode.getAttribute( XML_ATTRIB_ENABLED ) ) );
		return rft;
	}
}
