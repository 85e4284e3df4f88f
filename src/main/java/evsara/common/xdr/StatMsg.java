/*
 * Pairs a status string with a status number set by the constructor and read through getters, with
 * no setters defined; toString prints each on its own line.
 */
package evsara.common.xdr;

import java.io.Serializable;

/**
 * XDR for StatMsg
 */
public class StatMsg implements Serializable
{
    String statStr;

    int    statNum;


    public StatMsg( String statStr_, int statNum_ )
    {
        statStr = statStr_;
        statNum = statNum_;
    }


    public String getStatStr()
    {
        return statStr;
    }


    public int getStatNum()
    {
        return statNum;
    }


    public String toString()
    {
        return "StatMsg.statStr =" + statStr + "\nStatMsg.statNum =" + String.valueOf( statNum );
    }
}
