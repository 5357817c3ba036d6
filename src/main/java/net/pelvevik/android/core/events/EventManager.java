/*
 * Keeps a registry of event tasks keyed by name and sends each incoming event to every registered
 * task whose type list contains it. Registration, dispatch and clearing share one concurrent map,
 * so tasks can change while a dispatch is iterating.
 */
package net.pelvevik.android.core.events;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventManager
{
    // Decodes a string by XOR-ing its characters from the end, alternating between two keys.
    public static String decode(Object obj)
    {
        String str = (String) obj;
        char[] chars = new char[str.length()];
        for (int i = str.length() - 1; i >= 0; --i)
        {
            chars[i] = (char) (str.charAt(i) ^ 41);
            if (--i < 0)
                break;
            chars[i] = (char) (str.charAt(i) ^ 76);
        }

        return new String(chars);
    }

    /* private variables */
    private final Map<String, EventTask> tasks = new ConcurrentHashMap<String, EventTask>();

    public void addTask(EventTask task) 
    {
    	// A second task with the same name replaces the first. A null name throws, because
    	// ConcurrentHashMap rejects null keys.
    	tasks.put(task.getName(), task);
    }
    
    public void eventTrigger(EventType event) 
    {
    	// Iteration is weakly consistent, so tasks added or removed mid-dispatch may or may not be
    	// reached, and the order follows the map rather than registration.
    	for (EventTask task : tasks.values()) 
        {
    	    if(task.isRelevantEvent(event))
                task.eventFunction(event);
    	}
    }
    
    public void removeAllTasks() 
    {
    	tasks.clear();    	
    }

}
