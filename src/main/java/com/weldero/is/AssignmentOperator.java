/*
 * Four ways of applying an assignment: replace, remove, append, find-and-remove.
 */
package com.weldero.is;

public enum AssignmentOperator {
	REPLACE_ALL,
	REMOVE_ALL,
	APPEND,
	FIND_AND_REMOVE;
}
