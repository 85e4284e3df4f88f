package com.eldanex.event;

/**
 * Receives the events published to the Teams event topic, once registered through
 * EventServices.addEventListener or addDurableEventListener.
 */
public interface EventListener
{
	/**
	 * Called, on a thread of the messaging provider, for each event that arrives.
	 *
	 * @param event The event, rebuilt from its message.
	 */
	void onEvent(Event event);
}
