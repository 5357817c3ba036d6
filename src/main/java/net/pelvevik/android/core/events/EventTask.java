/*
 * Binds a name and a list of event types to a callback, so that EventManager can filter by type
 * and then run the callback with the event.
 */
package net.pelvevik.android.core.events;

import java.util.List;

public final class EventTask
{	
	/* private variables */
	private final String name;
	private final List<EventType> eventTypes;

	private final EventFunction function;
	
	public EventTask(String name, List<EventType> eventTypes, EventFunction eventFunction)
    {
		this.name = name;
		this.eventTypes = eventTypes;

		this.function = eventFunction;
	}
	
	public void eventFunction(EventType event) 
    {
		function.run(event);
    }
	
	public String getName()
    {
		return name;
	}
	
	public boolean isRelevantEvent(EventType comparison)
    {
		// Matching uses the list's contains, so it goes by EventType equality, and duplicate
		// entries change nothing.
		return eventTypes.contains(comparison);
	}
}
