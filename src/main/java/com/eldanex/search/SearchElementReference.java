package com.eldanex.search;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * This is a base class for Search elements.
 */
@XmlSeeAlso({ SearchFieldReference.class, SearchTableReference.class, SearchTableFieldReference.class })
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CLASS, property="type", visible = true)
@Schema(
		name = "SearchElementReference",
		subTypes = {SearchFieldReference.class, SearchTableReference.class},
		discriminatorProperty = "type",
		discriminatorMapping = {@DiscriminatorMapping(
				value = "com.eldanex.search.SearchFieldReference",
				schema = SearchFieldReference.class),
				@DiscriminatorMapping(value = "com.eldanex.search.SearchTableReference",
						schema = SearchTableReference.class)})
public abstract class SearchElementReference implements Serializable {
	
}
