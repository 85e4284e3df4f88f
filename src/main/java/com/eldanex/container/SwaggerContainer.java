/*
 * Container subtype that adds no members and only declares Serializable.
 */
package com.eldanex.container;

import java.io.Serializable;

public class SwaggerContainer extends Container implements Serializable
{
  
}
