package evsara.common.engine;

import evsara.admin.security.TSecCtx;
import evsara.common.common.TeamsException;
import evsara.common.common.TeamsRuntimeException;

/**
 * Base of the legacy engines: holds the security context the engine works under and
 * initializes the engine once, when the context is first set.
 */
public abstract class TeamsEngine
{
	private TSecCtx _secCtx;

	protected boolean _hasInitialized = false;

	public TeamsEngine()
	{
	}

	/**
	 * Sets the security context; the first call also runs init().
	 */
	public void setSecurityContext(TSecCtx secCtx)
	{
		_secCtx = secCtx;
		if (!_hasInitialized)
		{
			try
			{
				init();
			}
			catch (TeamsException e)
			{
				throw new TeamsRuntimeException(5, e.getMessageID(), e.getMessage());
			}
			_hasInitialized = true;
		}
	}

	public TSecCtx getSecurityContext()
	{
		return _secCtx;
	}

	/**
	 * Engine specific initialization.
	 */
	protected abstract void init() throws TeamsException;
}
