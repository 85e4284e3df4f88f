package com.eldanex.transformer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A transformer with the argument values a user chose for it.
 */
@XmlRootElement(name = "TransformerInstance")
public class TransformerInstance implements Serializable
{
	private static final long serialVersionUID = 1L;
}
