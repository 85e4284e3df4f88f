/*
 * Pairs an integer with a name in a plain mutable holder. With the empty constructor the integer
 * starts at 0 and the name at null.
 */
package evsara.xmlds.reports;

public class IntName
    {
    private int m_int = 0;
    private String m_name;

    public IntName()
	{
	}

    public IntName(int anInt, String aName)
	{
	m_int = anInt;
	m_name = aName;
	}

    public void setInt(int anInt)
	{
	m_int = anInt;
	}

    public int getInt()
	{
	return (m_int);
	}

    public void setName(String aName)
	{
	m_name = aName;
	}

    public String getName()
	{
	return (m_name);
	}

    @Override
    public String toString()
	{
	return ("IntName[Int:" + m_int + ",Name:" + m_name + "]");
	}

    }
