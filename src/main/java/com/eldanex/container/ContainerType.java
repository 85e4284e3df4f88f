/*
 * Describes a container type as a plain serializable bean. It holds identity, name and
 * description, a metadata model id, thumbnail and preview ids, several boolean flags, a root
 * folder, and lists of child types, parent types and allowable user groups. Getters and setters
 * read and write the fields directly, and this class does no validation or copying.
 */
package com.eldanex.container;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ContainerType implements Serializable
{
	
	private TeamsIdentifier id;
	private String name;
	private String description;
	private TeamsIdentifier metadataModelId;
	/**
	 * All six boolean flags start as false, so a newly constructed type reports false from every
	 * is-getter until a setter changes it.
	 */
	private boolean restrictedToHaveSingleParent;
	private boolean inactive;
	private boolean containerChildrenRestricted;
	private boolean root;
	private RootFolder rootFolder;
	private boolean assets;
	private TeamsIdentifier thumbNailId;
	private TeamsIdentifier previewId;
	/**
	 * The three lists start as empty ArrayLists, so on a new instance their getters return an
	 * empty list rather than null. They become null only if a setter is passed null.
	 */
	private List<TeamsIdentifier> childTypes = new ArrayList<TeamsIdentifier>();
	private List<TeamsIdentifier> parentTypes = new ArrayList<TeamsIdentifier>();
	/**
	 * Holds TeamsNumberIdentifier values, while the child and parent type lists hold
	 * TeamsIdentifier.
	 */
	private List<TeamsNumberIdentifier> allowableUserGroups = new ArrayList<TeamsNumberIdentifier>();
	private boolean userGroupsRestricted;

	/**
	 * Leaves every field at its initial value, which suits frameworks that create the bean with no
	 * arguments and then call setters.
	 */
	public ContainerType()
	{
	}
	
	public TeamsIdentifier getId(){
		return id;
	}
	public void setId(TeamsIdentifier id){
		this.id = id;
	}
	
	public String getName(){
		return name;
	}
	public void setName(String name){
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public TeamsIdentifier getMetadataModelId(){
		return metadataModelId;
	}
	public void setMetadataModelId(TeamsIdentifier metadataModelId){
		this.metadataModelId = metadataModelId;
	}
	public boolean isRestrictedToHaveSingleParent() {
		return restrictedToHaveSingleParent;
	}
	public void setRestrictedToHaveSingleParent(boolean singleParent) {
		this.restrictedToHaveSingleParent = singleParent;
	}
	
	public boolean isInactive(){
		return inactive;
	}
	public void setInactive(boolean inactive){
		this.inactive = inactive;
	}

	public boolean isContainerChildrenRestricted(){
		return containerChildrenRestricted;
	}
	public void setContainerChildrenRestricted(boolean containerChildrenRestricted){
		this.containerChildrenRestricted = containerChildrenRestricted;
	}
	
	public boolean isRoot() {
		return root;
	}
	public void setRoot(boolean root) {
		this.root = root;
	}
	
	public RootFolder getRootFolder() {
		return rootFolder;
	}
	public void setRootFolder(RootFolder rootFolder) {
		this.rootFolder = rootFolder;
	}
	
	/**
	 * Returns the live list rather than a copy, so adding to or removing from the result changes
	 * this type's child types directly.
	 */
	public List<TeamsIdentifier> getChildTypes(){
		return childTypes;
	}
	/**
	 * Stores the caller's list reference, so any later change the caller makes to that list shows
	 * through this object.
	 */
	public void setChildTypes(List<TeamsIdentifier> childTypes){
		this.childTypes = childTypes;
	}
	
	public List<TeamsIdentifier> getParentTypes(){
		return parentTypes;
	}
	public void setParentTypes(List<TeamsIdentifier> parentTypes){
		this.parentTypes = parentTypes;
	}

	public boolean isAssets() {
		return assets;
	}

	public void setAssets(boolean assets) {
		this.assets = assets;
	}

	public TeamsIdentifier getThumbNailId() {
		return thumbNailId;
	}

	public void setThumbNailId(TeamsIdentifier thumbNailId) {
		this.thumbNailId = thumbNailId;
	}

	public TeamsIdentifier getPreviewId() {
		return previewId;
	}

	public void setPreviewId(TeamsIdentifier previewId) {
		this.previewId = previewId;
	}	

	public List<TeamsNumberIdentifier> getAllowableUserGroups() {
		return allowableUserGroups;
	}

	public void setAllowableUserGroups(List<TeamsNumberIdentifier> allowableUserGroups) {
		this.allowableUserGroups = allowableUserGroups;
	}	
	
	public boolean isUserGroupsRestricted() {
		return userGroupsRestricted;
	}

	public void setUserGroupsRestricted(boolean userGroupsRestricted) {
		this.userGroupsRestricted = userGroupsRestricted;
	}
}
