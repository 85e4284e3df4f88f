package evsara.uoi.engine;

import java.io.Serializable;

/**
 * Where a metadata value lies: the name of its category and its prompt id.
 */
public class PromptLocation implements Serializable
{
	private String categoryName;

	private int promptId;

	public PromptLocation(String categoryName_, int promptId_)
	{
		categoryName = categoryName_;
		promptId = promptId_;
	}

	public String getCategoryName()
	{
		return categoryName;
	}

	public int getPromptId()
	{
		return promptId;
	}
}
