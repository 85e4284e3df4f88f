package evsara.uoi.engine;

/**
 * Failure of a call of the asset (uoi) engine.
 */
public class TUoiException extends Exception
{
	public TUoiException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
