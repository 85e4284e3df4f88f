/*
 * Describes one transformer as a JAXB-annotated, serializable bean. It records the transformer's
 * identity, name and description, how it runs (executable, implementation class, working
 * directory) and which roles it plays (import, export, export job, named location). It also holds
 * ownership, audit and lock fields. Besides the accessors, configurationMatches decides whether
 * another description has the same runtime configuration, using the two null-tolerant compare
 * helpers for reference fields and == for the role flags.
 */
package com.eldanex.transformer;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Stores information about a Transformer.
 */

@XmlRootElement(name = "TransformerInfo")
public class TransformerInfo implements Serializable {

	private TeamsIdentifier _id;
	private String _name;
	private String _description;
	private String _executable;
	private boolean _public;
	private boolean _importTransformer;
	private boolean _exportTransformer;
	private boolean _exportJobTransformer;
	private boolean _namedLocationTransformer;
	private Collection<String> _exportContentTypes;
	private int _legacyId;
	private List<TransformerArgument> _arguments;
	private String _transformerType;
	/**
	 * Boxed, so it can be null. configurationMatches treats two nulls as equal and a null against
	 * a value as different.
	 */
	private Integer _filterMask;
	private String userId;
	private String updateId;
	private Date updateDate;
	private String workingDir;
	private boolean locked;
	private String implementationClass;
	private boolean systemTransformer;

	/**
	 * Public no-argument constructor as JAXB requires. Every field starts as null, false or 0
	 * until a setter runs.
	 */
	public TransformerInfo() {
	}

	public String getTransformerType() {
		return _transformerType;
	}

	public void setTransformerType(String type) {
		_transformerType = type;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public Collection<String> getExportContentTypes() {
		return _exportContentTypes;
	}

	public void setExportContentTypes(Collection<String> exportContentTypes) {
		_exportContentTypes = exportContentTypes;
	}

	public boolean isExportJobTransformer() {
		return _exportJobTransformer;
	}

	public void setExportJobTransformer(boolean exportJobTransformer) {
		_exportJobTransformer = exportJobTransformer;
	}

	public boolean isExportTransformer() {
		return _exportTransformer;
	}

	public void setExportTransformer(boolean exportTransformer) {
		_exportTransformer = exportTransformer;
	}

	public boolean isNamedLocationTransformer() {
		return _namedLocationTransformer;
	}

	public void setNamedLocationTransformer(boolean namedLocationTransformer) {
		_namedLocationTransformer = namedLocationTransformer;
	}

	public TeamsIdentifier getId() {
		return _id;
	}

	public void setId(TeamsIdentifier id) {
		_id = id;
	}

	public boolean isImportTransformer() {
		return _importTransformer;
	}

	public void setImportTransformer(boolean importTransformer) {
		_importTransformer = importTransformer;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public boolean isPublic() {
		return _public;
	}

	public void setPublic(boolean isPublic) {
		_public = isPublic;
	}

	public String getExecutable() {
		return _executable;
	}

	public void setExecutable(String executable) {
		_executable = executable;
	}

	@Deprecated
	public int getLegacyId() {
		return _legacyId;
	}

	@Deprecated
	public void setLegacyId(int legacyId) {
		_legacyId = legacyId;
	}

	public List<TransformerArgument> getArguments() {
		return _arguments;
	}

	public void setArguments(List<TransformerArgument> attributes) {
		_arguments = attributes;
	}

	public Integer getFilterMask() {
		return _filterMask;
	}

	public void setFilterMask(Integer filterMask) {
		_filterMask = filterMask;
	}

	/**
	 * Renders every field by reflection in the shared CommonToStringStyle, so fields added later
	 * appear without changing this method.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle
				.getStyle());
	}

	public String getImplementationClass() {
		return implementationClass;
	}

	public void setImplementationClass(String implementationClass) {
		this.implementationClass = implementationClass;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUpdateId() {
		return updateId;
	}

	public void setUpdateId(String updateId) {
		this.updateId = updateId;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getWorkingDir() {
		return workingDir;
	}

	public void setWorkingDir(String workingDir) {
		this.workingDir = workingDir;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	public boolean isSystemTransformer() {
        return systemTransformer;
    }

    public void setSystemTransformer(boolean systemTransformer) {
        this.systemTransformer = systemTransformer;
    }
    
    /**
     * Compares name, description, executable, implementation class, working directory, transformer
     * type, filter mask and the four role flags. Id, public flag, legacy id, arguments, export
     * content types, audit fields, and the lock and system flags are ignored, so two entries that
     * differ only there still match. newInfo is dereferenced directly and must not be null.
     * Example: two entries with null descriptions and equal other values match, but description
     * "a" against null does not.
     */
    public boolean configurationMatches(TransformerInfo newInfo) {
		return compare(newInfo.getName(), getName())
				&& compare(newInfo.getDescription(), getDescription())
				&& compare(newInfo.getExecutable(), getExecutable())
				&& compare(newInfo.getImplementationClass(),
						getImplementationClass())
				&& compare(newInfo.getWorkingDir(), getWorkingDir())
				&& compare(newInfo.getTransformerType(), getTransformerType())
				&& compare(newInfo.getFilterMask(), getFilterMask())
				&& newInfo.isExportJobTransformer() == isExportJobTransformer()
				&& newInfo.isExportTransformer() == isExportTransformer()
				&& newInfo.isImportTransformer() == isImportTransformer()
				&& newInfo.isNamedLocationTransformer() == isNamedLocationTransformer();
	}

	/**
	 * Two nulls are equal and null against non-null is not; otherwise String.equals decides, so
	 * "a" and "A" differ.
	 */
	public static boolean compare(String str1, String str2) {
		return (str1 == null ? str2 == null : str1.equals(str2));
	}

	/**
	 * Applies the same rule to boxed integers. equals compares values, so two distinct Integer
	 * objects holding 5 match.
	 */
	public static boolean compare(Integer value, Integer value2) {
		return (value == null ? value2 == null : value.equals(value2));
	}

}
