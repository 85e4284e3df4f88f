package com.eldanex.export;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * A list of elements to export, saved under an identifier once the server stores it. A temporary
 * list is built for one export and not kept for its user.
 */
public class ExportList implements Serializable {

	private static final long serialVersionUID = 1L;

	private TeamsNumberIdentifier id;

	private boolean temporary;

	private String name;

	private String description;

	private List<ExportElement> elementList;

	public ExportList(TeamsNumberIdentifier id, boolean temporary, String name, String description) {
		this.id = id;
		this.temporary = temporary;
		this.name = name;
		this.description = description;
	}

	public TeamsNumberIdentifier getId() {
		return id;
	}

	public void setId(TeamsNumberIdentifier id) {
		this.id = id;
	}

	public boolean isTemporary() {
		return temporary;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public List<ExportElement> getElementList() {
		return elementList;
	}

	public void setElementList(List<ExportElement> elementList) {
		this.elementList = elementList;
	}
}
