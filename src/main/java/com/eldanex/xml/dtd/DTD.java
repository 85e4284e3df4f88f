package com.eldanex.xml.dtd;

/**
 * A class for modeling a DTD. A DTD can contain {@link DTDElement}'s and
 * {@link DTDNotation}'s.
 * 
 */
public class DTD
{
    private StringBuilder _dtd = null;

    /**
     * Constructs an empty DTD.
     */
    public DTD()
    {
        _dtd = new StringBuilder(1024);
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return _dtd.toString();
    }

    /**
     * Add an element to the DTD.
     * 
     * @param element
     *            The element to add.
     */
    public void addDTDElement(DTDElement element)
    {
        _dtd.append(element.toString()).append("\n");
    }

    /**
     * Add a notation to the DTD.
     * 
     * @param notation
     *            The notation to add
     */
    public void addDTDNotation(DTDNotation notation)
    {
        _dtd.append(notation.toString()).append("\n");
    }
}
