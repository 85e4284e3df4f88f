/*
 * Two service kinds, PUBLISH and PIM.
 */
package com.weldero.is;

public enum ServiceType {
	PUBLISH,
	PIM;
}
