package com.weldero.job;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.DiscriminatorMapping;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * <p>This is the generic class used for step properties.
 * It can be used as is for most kinds of properties, but for properties such
 * as assignments to users, that require more information, more specific classes
 * need to be used instead.</p>
 * 
 *
 */
@XmlRootElement(name = "StepProperty")
@XmlSeeAlso({ UserStepProperty.class, UserGroupStepProperty.class })
@JsonTypeInfo(
  	    include = JsonTypeInfo.As.PROPERTY,
  	    use = JsonTypeInfo.Id.NAME, property = "type", visible=true)
@JsonSubTypes({
	// The "type" value in JSON must equal one of these fully qualified class names. Moving or
	// renaming a class without updating its name here leaves JSON using that type name unmapped.
	@JsonSubTypes.Type(value = StepProperty.class, name = "com.weldero.job.StepProperty"),
	@JsonSubTypes.Type(value = UserStepProperty.class, name = "com.weldero.job.UserStepProperty"),
	@JsonSubTypes.Type(value = UserGroupStepProperty.class, name = "com.weldero.job.UserGroupStepProperty")
})
@Schema(
      name = "StepProperty", 
      subTypes = {UserStepProperty.class, UserGroupStepProperty.class }, 
      discriminatorProperty = "type", 
      discriminatorMapping = {
    	@DiscriminatorMapping( value = "com.weldero.job.UserStepProperty", schema = UserStepProperty.class ),
     	@DiscriminatorMapping( value = "com.weldero.job.UserGroupStepProperty", schema = UserGroupStepProperty.class ) 							
	}
)
public class  StepProperty implements Serializable {

    // --------------------------
    // instance attributes
    // --------------------------

	private String id;
	// Protected so subclasses can reach it directly. Because it is typed Object, readers must
	// check the actual type before casting the result of getValue().
	protected Object value;
	
    // --------------------------
    // getters and setters
    // --------------------------


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
	
}
