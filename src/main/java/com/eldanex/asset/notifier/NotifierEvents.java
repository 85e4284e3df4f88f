/*
 * Serializable bean holding a NotifierEventMapping and a URL parameter string, whose equality and
 * hash code depend on the mapping alone.
 */
package com.eldanex.asset.notifier;

import java.io.Serializable;
import java.util.Objects;

public class NotifierEvents implements Serializable
{
    private NotifierEventMapping notifierEvents;
    private String urlParams;
    
    public NotifierEventMapping getNotifierEvents()
    {
        return this.notifierEvents;
    }
    
    public void setNotifierEvents( NotifierEventMapping notifierEvents )
    {
        this.notifierEvents = notifierEvents;
    }
    
    public String getUrlParams()
    {
        return this.urlParams;
    }
    
    public void setUrlParams( String urlParams )
    {
        this.urlParams = urlParams;
    }
    
    public boolean equals( Object other )
    {
        if( other != null
            && other instanceof NotifierEvents )
        {
            // Only the event mappings are compared, through Objects.equals, so two null mappings
            // match; urlParams is ignored, so objects that differ only in URL parameters are
            // equal.
            return Objects.equals( this.getNotifierEvents(), ( ( NotifierEvents ) other).getNotifierEvents() );
        }

        return false;
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes the mapping alone, consistent with equals; a null mapping adds 0, which gives 31.
        result = prime * result + ( ( this.notifierEvents == null ) ? 0 : this.notifierEvents.hashCode() );
        return result;
    }//end hashCode
}
