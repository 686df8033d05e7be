package com.pelrara.wealth.http.request;

import java.util.ArrayList;
import java.util.Iterator;

public class BaseRequestManager 
{
	ArrayList<CalmRequest<?>> mRequestList;
	public BaseRequestManager()
	{
		mRequestList = new ArrayList<CalmRequest<?>>();
	}
    /**
     * Track a request, dropping requests that are no longer running.
     * @param request the request to track
     */
	public synchronized void addRequest( CalmRequest<?> request )
	{
		// Finished requests are pruned on every add, so the list holds only running requests plus
		// the new one.
		for ( Iterator<CalmRequest<?>> it = mRequestList.iterator(); it.hasNext();  ) 
		{
			CalmRequest<?> r = it.next();
			if( !r.isRunning() )
			{
				it.remove();
			}
		}
		
		mRequestList.add(request);
	}
	
	public synchronized void clean()
	{
		// Only running requests are cancelled, then every entry is dropped.
		for( CalmRequest<?> r:mRequestList )
		{
			if( r.isRunning() )
				r.cancel();
		}
		
		mRequestList.clear();
	}
}
