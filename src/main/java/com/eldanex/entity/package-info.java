/**
 * Places this package's JAXB-mapped XML elements under the namespace declared here.
 */
@XmlSchema(namespace = "http://www.eldanex.com/api/xsd")
package com.eldanex.entity;

import javax.xml.bind.annotation.XmlSchema;
