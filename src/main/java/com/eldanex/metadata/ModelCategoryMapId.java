/*
 * Keys a model to category mapping by a category id and a model id. Equality and hashing use both
 * ids, and Objects.equals lets null ids match. The key therefore works in hashed collections as
 * long as neither id changes while it is stored there.
 */
package com.eldanex.metadata;

import java.io.Serializable;
import java.util.Objects;

/**
 * Composite key of a model to category mapping: the category and the model identifiers.
 */
public class ModelCategoryMapId implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _categoryId;

	private String _modelId;

	public ModelCategoryMapId()
	{
	}

	public ModelCategoryMapId(String categoryId, String modelId)
	{
		_categoryId = categoryId;
		_modelId = modelId;
	}

	public String getCategoryId()
	{
		return _categoryId;
	}

	public void setCategoryId(String categoryId)
	{
		_categoryId = categoryId;
	}

	public String getModelId()
	{
		return _modelId;
	}

	public void setModelId(String modelId)
	{
		_modelId = modelId;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ModelCategoryMapId))
		{
			return false;
		}
		ModelCategoryMapId other = (ModelCategoryMapId) o;
		// Because Objects.equals treats two nulls as equal, two keys built with the no-argument
		// constructor and never set compare equal and share a hash.
		return Objects.equals(_categoryId, other._categoryId) && Objects.equals(_modelId, other._modelId);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(_categoryId, _modelId);
	}
}
