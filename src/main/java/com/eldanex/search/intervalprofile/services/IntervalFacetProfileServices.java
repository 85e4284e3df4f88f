/*
 * Forwards interval facet profile retrieval to the session bean. The constructor hands
 * BaseServices the local and remote interface classes. Each call packs its arguments into an
 * Object array and calls executeEjbMethod with the bean method's name.
 */
package com.eldanex.search.intervalprofile.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.search.intervalprofile.IntervalProfileConstants;
import com.eldanex.search.intervalprofile.interfaces.IntervalFacetProfileService;
import com.eldanex.search.intervalprofile.interfaces.IntervalFacetProfileServiceLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Client-side entry to the interval facet profile bean. This class is instantiated as a singleton.
 *
 * @see IntervalFacetProfileServiceLocal
 */
public final class IntervalFacetProfileServices extends BaseServices
{
	/**
	 * Created eagerly when the class loads, so getInstance needs no locking and every caller
	 * shares this one instance.
	 */
	private static final IntervalFacetProfileServices _instance = new IntervalFacetProfileServices();

	private IntervalFacetProfileServices()
	{
		super(IntervalFacetProfileServiceLocal.class, IntervalFacetProfileService.class);
	}

	public static IntervalFacetProfileServices getInstance()
	{
		return _instance;
	}

	/**
	 * @see IntervalFacetProfileServiceLocal#retrieveIntervalFacetProfileList
	 */
	@SuppressWarnings("unchecked")
	public List<IntervalFacetProfile> retrieveIntervalFacetProfileList(boolean loadIntervals,
			IntervalProfileConstants.PROFILE_TYPES profileType, SecuritySession session) throws BaseTeamsException
	{
		// The values go to the bean by method name, so their order must match the parameter order
		// declared in the bean interfaces. loadIntervals is autoboxed to Boolean here.
		Object[] parameters = new Object[] { loadIntervals, profileType, session };
		// The cast is unchecked: if the bean returned a list of another type, the error would
		// appear only when an element is read.
		return (List<IntervalFacetProfile>) super.executeEjbMethod("retrieveIntervalFacetProfileList", parameters);
	}
}
