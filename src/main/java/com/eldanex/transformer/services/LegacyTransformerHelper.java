package com.eldanex.transformer.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.transformer.TransformerArgument;
import com.eldanex.transformer.TransformerArgumentValue;
import com.eldanex.transformer.TransformerConstants;
import com.eldanex.transformer.TransformerInfo;
import com.eldanex.transformer.TransformerProperties;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.admin.security.TSecCtx;
import evsara.common.xdr.StatMsg;
import evsara.export.Attributes;
import evsara.export.ListVal;
import evsara.export.Transformer;
import evsara.uoi.engine.export.GetTransformerListingReply;

/**
 * Handles legacy mapping and processing for transformer objects.
 */
public class LegacyTransformerHelper
{

	// logging reference
	private static final Log log = LogFactory
			.getLog(LegacyTransformerHelper.class);

	/* Creates a new instance of LegacyTransformerHelper */
	public LegacyTransformerHelper()
	{

	}

	/**
	 * Returns a list of transformers based on the input criteria similar to
	 * xdr's getTransformerListing().
	 * 
	 * Parameters: publicFlag - filter on both transformer types, 0 - transformers marked public, 1 - transformers marked private.
	 * transformerType - filter transformer types, "JOB", "ASSET_CONTENT" or by an empty string if not filtering.
	 * filterMask - legacy filter mask parameter for security.
	 * levelOfDetail - specifies whether you need full transformer details, 0 for partial details, any other value for full details.
	 * secCtx - security context.
	 * 
	 * @param publicFlag
	 * @param transformerType
	 * @param filterMask
	 * @param levelOfDetail
	 * @param secCtx
	 * @return
	 */
	public GetTransformerListingReply GetTransformerListing(int publicFlag,
			String transformerType, int filterMask, int levelOfDetail,
			TSecCtx secCtx)
	{
		log.trace(">>>GetTransformerListing");

		// response object
		GetTransformerListingReply resp = null;

		// message built once if debug logging is turned on
		String inputValuesDebugMsg = "";
		// The parameter text is built only when debug logging is on. It is kept so the same text
		// can also head the result dump logged at the end.
		if (log.isDebugEnabled())
		{
			inputValuesDebugMsg = "GetTransformerListing Parameters - Public Flag ["
					+ publicFlag
					+ "], TransformerType ["
					+ transformerType
					+ "], Filter Mask ["
					+ filterMask
					+ "], Level of Detail [" + levelOfDetail + "]";
			log.debug(inputValuesDebugMsg);
		}

		// create a new security session from the legacy security context object
		SecuritySession session = new SecuritySession(secCtx);

		// object used to pass filter criteria to the service layer
		TransformerProperties properties = new TransformerProperties();

		// define the public flag property, defaults to both if an out of range
		// flag has been specified
		TransformerConstants.PUBLIC_FLAG transFormPublicFlag = TransformerConstants.PUBLIC_FLAG.BOTH;
		// Any publicFlag other than 0 or 1, such as 2 or -1, leaves the filter at BOTH.
		if (publicFlag == 0)
		{
			transFormPublicFlag = TransformerConstants.PUBLIC_FLAG.PUBLIC;
		}
		else if (publicFlag == 1)
		{
			transFormPublicFlag = TransformerConstants.PUBLIC_FLAG.PRIVATE;
		}
		properties.setPublicFlag(transFormPublicFlag);

		// define the transformer type property
		TransformerConstants.TRANSFORMER_TYPE transformerTypeFlag = TransformerConstants.TRANSFORMER_TYPE.ALL;
		// Matching is exact and case-sensitive, so "job", null or an empty string all leave the
		// type at ALL.
		if ("ASSET_CONTENT".equals(transformerType))
		{
			transformerTypeFlag = TransformerConstants.TRANSFORMER_TYPE.ASSET;
		}
		else if ("JOB".equals(transformerType))
		{
			transformerTypeFlag = TransformerConstants.TRANSFORMER_TYPE.JOB;
		}
		properties.setTransformerType(transformerTypeFlag);

		// apply the filter mask directly
		properties.setFilterMask(filterMask);

		// level of detail required
		TransformerConstants.TRANSFORMER_DETAIL transformerDetail = null;
		// Only 0 selects partial detail; every other value, negatives included, asks for full
		// detail.
		if (levelOfDetail == 0)
		{
			transformerDetail = TransformerConstants.TRANSFORMER_DETAIL.PARTIAL;
		}
		else
		{
			transformerDetail = TransformerConstants.TRANSFORMER_DETAIL.FULL;
		}		
		properties.setLevelOfDetail(transformerDetail);
		
		// call into the service layer to retrieve the transformers
		Collection<TransformerInfo> transformerCollection = null;
		try
		{
			// Only BaseTeamsException is caught here; any unchecked exception from the service
			// reaches the caller.
			transformerCollection = TransformerServices.getInstance()
					.retrieveTransformerInfoByProperty(properties, session);
		}
		catch (BaseTeamsException e)
		{
			log
					.error(
							"BaseTeamsException error occured in LegacyTransformerHelper.GetTransformerListing().",
							e);

			// On failure the reply carries status -1 and a null transformer array. On success it
			// carries status 0 and a non-null array, possibly empty. Callers must check the status
			// before reading the array.
			StatMsg statMsg = new StatMsg(null, -1);
			Transformer[] transformers = null;
			
			resp = new GetTransformerListingReply(statMsg, transformers);
			
			log.trace("<<<GetTransformerListing. Failure returned.");
			return resp;			
		}

		// at this point we expect some results, possibly zero
		StatMsg statMsg = new StatMsg(null, 0);

		// convert results into legacy transformer objects
		Transformer[] transformers = convertTransformerInfoCollection(transformerCollection);

		// total results
		resp = new GetTransformerListingReply(statMsg, transformers);

		// dump out some information 
		if (log.isDebugEnabled())
		{
			log.debug(inputValuesDebugMsg);

			if (transformers == null)
			{
				log.debug("Returning no transformers.");
			}
			else
			{
				for (int i = 0; i < transformers.length; i++)
				{
					Transformer transformer = transformers[i];
					// The binary form shows which mask bits are set; a mask of 5 logs as "5,101".
					log.debug("Transformer - id [" + transformer.getId()
							+ "], name [" + transformer.getName()
							+ "], filter mask [" + transformer.getFilterMask()
							+ "," + Integer.toBinaryString(transformer.getFilterMask())
							+ "].");
				}
			}
		}

		log.trace("<<<GetTransformerListing");
		return resp;

	}

	/**
	 * Converts collection to array of legacy transformer objects
	 * 
	 * @param transformerCollection
	 * @return
	 */
	private Transformer[] convertTransformerInfoCollection(
			Collection<TransformerInfo> transformerCollection)
	{
		log.trace(">>>ConvertTransformerInfoCollection");

		Transformer[] returnArray = null;

		// A null result and an empty result are treated alike and give a zero-length array, so
		// this method never returns null.
		if (transformerCollection != null && !transformerCollection.isEmpty())
		{
			// create array of correct size
			returnArray = new Transformer[transformerCollection.size()];

			int i = 0;
			// Output order follows the collection's iteration order. The array is sized before
			// iterating, so the collection must not change size during the loop.
			Iterator iterator = transformerCollection.iterator();
			while (iterator.hasNext())
			{
				TransformerInfo transformerInfo = (TransformerInfo) iterator
						.next();
				returnArray[i] = convertTransformerInfo(transformerInfo);
				i++;
			}
		}
		else
		{
			log.debug("Return collection of TransformerInfo is["
					+ (transformerCollection == null ? "null" : "empty")
					+ "]. Returning zero length array.");

			returnArray = new Transformer[0];
		}

		log.trace("<<<ConvertTransformerInfoCollection");
		return returnArray;
	}

	/**
	 * Converts a transformer info object to a legacy transformer objects.
	 * 
	 * @param transformerInfo
	 * @return
	 */
	private Transformer convertTransformerInfo(TransformerInfo transformerInfo)
	{
		log.trace(">>>ConvertTransformerInfo");

		if (log.isDebugEnabled())
		{
			log.debug("Converting: Legacy Id ["
					+ transformerInfo.getLegacyId() + "], Name ["
					+ transformerInfo.getName() + "].");
		}

		// basic transformer data
		int id = transformerInfo.getLegacyId();
		String name = transformerInfo.getName();
		String description = transformerInfo.getDescription();
		String transformerExcutable = transformerInfo.getExecutable();

		// placeholder values for fields that have no counterpart
		int wrapperId = -1;
		String userId = "invalid_user";
		String transformerType = transformerInfo.getTransformerType();
		String workingDirectory = "invalid_dir";

		// public flag, import only flag and filter mask
		String isPublic = (transformerInfo.isPublic() ? "Y" : "N");
		// inport only if it has import type and not an export type (including
		// those flagged for job exports)
		String isImportOnly = (transformerInfo.isImportTransformer()
				&& (!transformerInfo.isExportTransformer()) && (!transformerInfo
				.isExportJobTransformer()) ? "Y" : "N");
		// A null filter mask becomes 0 instead of failing on unboxing.
		int filterMask = 0;
		if (transformerInfo.getFilterMask() != null)
		{
			filterMask = transformerInfo.getFilterMask();
		}

		// convert any transformer attributes
		Attributes[] attributes = convertTransformerAttributes(transformerInfo
				.getArguments());

		// convert any content types
		String[] contentTypes = null;
		// Missing export content types become an empty array, never null.
		if (transformerInfo.getExportContentTypes() != null)
		{
			Collection<String> exportContentTypes = transformerInfo
					.getExportContentTypes();
			contentTypes = new String[exportContentTypes.size()];
			// The presized array is large enough, so toArray fills it in place instead of
			// allocating another.
			contentTypes = exportContentTypes.toArray(contentTypes);
		}
		else
		{
			contentTypes = new String[0];
		}

		Transformer transformer = new Transformer(id, name, description,
				transformerExcutable, wrapperId, userId, transformerType,
				workingDirectory, isPublic, isImportOnly, filterMask,
				contentTypes, attributes);

		log.trace("<<<ConvertTransformerInfo");
		return transformer;
	}

	/**
	 * Converts a collection of Legacy Transformer Attributes into an array of
	 * XDR transformer attributes objects
	 * 
	 * @param transformerAttributes
	 * @return
	 */
	private Attributes[] convertTransformerAttributes(
			Collection<TransformerArgument> transformerAttributes)
	{
		log.trace(">>>ConvertTransformerAttributes");

		Attributes[] returnArray = null;

		// As with transformers, a null or empty argument collection yields a zero-length array.
		if (transformerAttributes != null && !transformerAttributes.isEmpty())
		{
			// create array that's the correct size
			returnArray = new Attributes[transformerAttributes.size()];

			int i = 0;
			Iterator iterator = transformerAttributes.iterator();
			while (iterator.hasNext())
			{
				TransformerArgument transformerAttribute = (TransformerArgument) iterator
						.next();
				returnArray[i] = convertTransformerAttribute(transformerAttribute);
				i++;
			}
		}
		else
		{
			// create zero length array
			returnArray = new Attributes[0];
		}

		log.trace("<<<ConvertTransformerAttributes");
		return returnArray;
	}

	/**
	 * Converts a legacy transformer attribute object to a xdr attribute object
	 * 
	 * @param transformerAttribute
	 * @return
	 */
	private Attributes convertTransformerAttribute(
			TransformerArgument transformerAttribute)
	{
		log.trace(">>>ConvertTransformerAttribute");

		// Each argument must have an id carrying a number, plus a data type, option type and
		// display. These are read without null checks, so a missing one stops the whole listing.
		int id = transformerAttribute.getId().getTeamsNumberId().intValue();
		String name = transformerAttribute.getName();
		String description = transformerAttribute.getDescription();
		String dataType = transformerAttribute.getDataType().getName();
		String optionType = transformerAttribute.getOptionType().getName();
		String display = transformerAttribute.getDisplay().getName();
		String defaultValue = transformerAttribute.getDefaultValue();
		// Required is passed as the char 'Y' or 'N', while the transformer's public and
		// import-only flags are passed as strings.
		char required = transformerAttribute.getRequired() ? 'Y' : 'N';
		int argumentNumber = transformerAttribute.getArgumentNumber();
		String argumentOption = transformerAttribute.getArgumentOption();
		int guiNumber = transformerAttribute.getGuiNumber();
		String guiComments = transformerAttribute.getGuiComments();
		ListVal[] values = convertTransformerAttributeValues(transformerAttribute
				.getValues());
		// -1 if there's no maximum length
		int maxLength = transformerAttribute.getMaximumLength() == null ? -1
				: transformerAttribute.getMaximumLength().intValue();

		Attributes attributes = new Attributes(id, name, description, dataType,
				optionType, display, defaultValue, required, argumentNumber,
				argumentOption, guiNumber, guiComments, maxLength, values);

		log.trace("<<<ConvertTransformerAttribute");
		return attributes;

	}

	/**
	 * Converts a collection of transformer attribute values into XDR ListVal
	 * objects.
	 * 
	 * @param attrValues
	 * @return
	 */
	private ListVal[] convertTransformerAttributeValues(
			Collection<TransformerArgumentValue> attrValues)
	{
		log.trace(">>>ConvertTransformerAttributeValues");

		ListVal[] returnArray = null;

		// Same null-or-empty rule as above; each value keeps its name and value, in iteration
		// order.
		if (attrValues != null && attrValues.size() != 0)
		{
			returnArray = new ListVal[attrValues.size()];
			int i = 0;
			Iterator iterator = attrValues.iterator();
			while (iterator.hasNext())
			{
				TransformerArgumentValue attributeValue = (TransformerArgumentValue) iterator
						.next();
				returnArray[i] = new ListVal(attributeValue.getName(),
						attributeValue.getValue());
				i++;
			}
		}
		else
		{ // create zero length array
			returnArray = new ListVal[0];
		}

		log.trace("<<<ConvertTransformerAttributeValues");
		return returnArray;
	}

}
