/**
 * Gives the JAXB-bound types of this package one shared XML namespace.
 */
@XmlSchema(namespace = "http://www.eldanex.com/api/xsd")
package com.weldero.job.subjob;

import javax.xml.bind.annotation.XmlSchema;
