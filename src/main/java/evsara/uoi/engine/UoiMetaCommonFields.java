package evsara.uoi.engine;

import java.io.Serializable;

/**
 * The fields every asset (uoi) has: its id, its model and its content state.
 */
public class UoiMetaCommonFields implements Serializable
{
	private String uoiId;

	private int modelId;

	private String contentState;

	public String getUoiId()
	{
		return uoiId;
	}

	public int getModelId()
	{
		return modelId;
	}

	public String getContentState()
	{
		return contentState;
	}

	public void setContentState(String contentState_)
	{
		contentState = contentState_;
	}

	public String toString()
	{
		return "UoiMetaCommonFields[uoiId:" + uoiId + ",modelId:" + modelId + ",contentState:" + contentState + "]";
	}
}
