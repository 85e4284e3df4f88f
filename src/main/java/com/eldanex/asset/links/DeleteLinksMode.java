package com.eldanex.asset.links;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Base type of the link delete modes used by {@link DeleteLinks}. The concrete
 * mode is identified by its class name in the "type" property.
 */
@XmlSeeAlso({DeleteByLinkIds.class, DeleteByLinkTypes.class})
@JsonTypeInfo(include=JsonTypeInfo.As.PROPERTY, use=JsonTypeInfo.Id.CLASS, property="type", visible = true)
@Schema(name = "DeleteLinksMode",
        subTypes = { DeleteByLinkIds.class, DeleteByLinkTypes.class },
        discriminatorProperty = "type",
        discriminatorMapping = {
        		@DiscriminatorMapping(value = "com.eldanex.asset.links.DeleteByLinkIds", schema = DeleteByLinkIds.class),
        		@DiscriminatorMapping(value = "com.eldanex.asset.links.DeleteByLinkTypes", schema = DeleteByLinkTypes.class) } )

public abstract class DeleteLinksMode implements Serializable 
{
    
}
