package com.eldanex.container;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Represents position of a container or asset in one parent. Position is relative towards parent and other siblings.
 *
 */
public abstract class ContainerPosition implements Serializable {
	/** 
	 * Absolute position -1, used as the last position.
	 */
	public static Absolute LAST = new Absolute(-1);
	
	/**
	 * Represents container position using absolute sequence number.
	 */
	public static class Absolute extends ContainerPosition {
        /**
         * Sequence number within the parent. A value of -1 means the last position, as LAST uses.
         */
        private long position;

		/**
		 * Leaves the position at 0, not at the last position.
		 */
		public Absolute() {
		}

		public Absolute(long position) {
        	this.position = position;
        }
		
		public long getPosition() {
			return position;
		}

		public void setPosition(long position) {
			this.position = position;
		}
	} 

	/**
	 * Represents container postion using relative location against a related item.
	 */
	public static class Relative extends ContainerPosition {
	    /**
	     * Says which side of the related item the entry is placed on.
	     */
	    public static enum Position {BEFORE, AFTER}

	    /**
	     * Id of the related item.
	     */
	    private TeamsIdentifier related;
	    
	    /**
	     * Specified if the container or asset is position relative to related one BEFORE or AFTER.
	     */
	    private Position position;
	    
	    /**
	     * Leaves both the related id and the side null.
	     */
	    public Relative() {
	    }
	    
	    public Relative(TeamsIdentifier related, Position position) {
	    	this.related = related;
	    	this.position = position;
	    }

	    public TeamsIdentifier getRelated() {
	    	return related;
	    }
	    public void setRelated(TeamsIdentifier relatedId) {
	    	this.related = relatedId;
	    }

	    public Position getPosition() {
	    	return position;
	    }
	    public void setPosition(Position position) {
	    	this.position = position;
	    }
	}
}
