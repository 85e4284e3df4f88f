/*
 * Holds the four BigInteger entries of a node's matrix and its level as a mutable serializable
 * bean. Both equals and hashCode read all five fields, so two instances built with the same values
 * are interchangeable as map keys.
 */
package com.eldanex.container;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The nested-interval matrix [[a11, a12], [a21, a22]] of a node in a folder tree, with its level.
 * Equality and hashing use the four matrix values and the level.
 */
public class NestedIntervalData implements Serializable {

	private BigInteger a11;
	private BigInteger a12;
	private BigInteger a21;
	private BigInteger a22;
	private long level;

	public BigInteger getA11() {
		return a11;
	}

	public void setA11(BigInteger a11) {
		this.a11 = a11;
	}

	public BigInteger getA12() {
		return a12;
	}

	public void setA12(BigInteger a12) {
		this.a12 = a12;
	}

	public BigInteger getA21() {
		return a21;
	}

	public void setA21(BigInteger a21) {
		this.a21 = a21;
	}

	public BigInteger getA22() {
		return a22;
	}

	public void setA22(BigInteger a22) {
		this.a22 = a22;
	}

	public long getLevel() {
		return level;
	}

	public void setLevel(long level) {
		this.level = level;
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder needs an odd initial value and an odd multiplier, here 5 and 11.
		// Changing a field through a setter while the object is a hash set member or map key
		// changes this result and strands the entry.
		return new HashCodeBuilder(5, 11).append(a11).append(a12).append(a21).append(a22).append(level).toHashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof NestedIntervalData)) {
			return false;
		}
		NestedIntervalData rhs = (NestedIntervalData) o;
		return new EqualsBuilder().append(a11, rhs.a11).append(a12, rhs.a12).append(a21, rhs.a21)
				.append(a22, rhs.a22).append(level, rhs.level).isEquals();
	}
}
