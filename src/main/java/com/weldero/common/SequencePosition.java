package com.weldero.common;

/**
 * Where an item moves relative to another in a sequence.
 */
public enum SequencePosition
{
}
