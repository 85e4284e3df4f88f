/*
 * Static helpers for an OAuth2 client: one parser turns a JSON token response into OAuthTokens,
 * another turns a token-info response into OAuthTokenInfo, one method tests whether an expiry time
 * falls inside a margin from now, and one builds service URLs from a base URL. Both parsers read
 * with json-simple, log and swallow IOException and ParseException, and return null for null or
 * unparsable input. Only the logger is shared between calls.
 */
package com.weldero.oauth2;

import java.io.IOException;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class OAuthUtils
{
    private static final Log log = LogFactory.getLog(OAuthUtils.class);
    
    /**
     * Converts the JSON OAuth token response to the OAuthTokens object
     * @param response (JSON response string)
     * @param calendar (start time; advanced by expires_in to give the expiry time)
     * @return OAuthTokens (model object)
     */
    public static OAuthTokens parseOauthTokens(String response, Calendar calendar)
    {
        log.trace(">>parseOauthTokens()");

        // Built once the response parses to a JSON object, even when every field is missing; stays
        // null for null input, a parse error or the JSON literal null.
        OAuthTokens oauthTokens = null;
        try
        {
            if (response != null)
            {
                StringReader reader = new StringReader(response);

                JSONParser parser = new JSONParser();
                JSONObject authResponseJson = (JSONObject) parser.parse(reader);

                if (authResponseJson != null)
                {
                    String accessToken = (String) authResponseJson.get("access_token");
                    String refreshToken = (String) authResponseJson.get("refresh_token");
                    // json-simple yields integral numbers as Long; a fractional or quoted
                    // expires_in fails this cast with ClassCastException, which is not among the
                    // caught exceptions.
                    Long expiresIn = (Long) authResponseJson.get("expires_in");
                    String tokenType = (String) authResponseJson.get("token_type");
                    oauthTokens = new OAuthTokens();
                    oauthTokens.setAccessToken(accessToken);
                    oauthTokens.setRefreshToken(refreshToken);
                    oauthTokens.setTokenType(tokenType);
                    
                    if (expiresIn != null)
                    {
                        // Advances the caller's Calendar in place: a start of 10:00:00 with
                        // expires_in 3600 moves it to 11:00:00, which becomes the expiry time.
                        calendar.add(Calendar.SECOND, expiresIn.intValue());
                        oauthTokens.setExpiryTime(calendar.getTime());
                    }
                }
            }
        }
        catch (IOException | ParseException e)
        {
            log.error("Error parsing Oauth reponse string", e);
        }

        if (oauthTokens == null)
        {
            log.error("Unable to find token information in OAuth tokens response object [" + response + "]");
        }
        
        log.trace("<<parseOauthTokens()");
        return oauthTokens;
    }
    
    /**
     * Converts the JSON token info response to the OAuthTokenInfo object
     * @param response (JSON response string)
     * @return OAuthTokenInfo (model object)
     */
    public static OAuthTokenInfo parseOAuthTokenInfo(String response)
    {
        log.trace(">>parseOAuthTokenInfo()");

        OAuthTokenInfo oauthTokenInfo = null;
        try
        {
            if (response != null)
            {
                StringReader reader = new StringReader(response);

                JSONParser parser = new JSONParser();
                JSONObject tokenResponseJson = (JSONObject) parser.parse(reader);

                if (tokenResponseJson != null)
                {

                    String userName = null;
                    // expiryTime must arrive as a JSON string; it is only checked for presence and
                    // is not copied into the result.
                    String expiryTimeInMilliSeconds = (String) tokenResponseJson.get("expiryTime");
                    JSONObject userObjectJson = (JSONObject) tokenResponseJson.get("user");
                    
                    if (userObjectJson != null)
                    {
                        userName = (String) userObjectJson.get("name");
                        
                    }
                    // Both the expiry string and user.name must be non-blank, so a missing user
                    // object also yields null.
                    if(StringUtils.isNotBlank(expiryTimeInMilliSeconds) && StringUtils.isNotBlank(userName))
                    {
                        oauthTokenInfo = new OAuthTokenInfo();
                        oauthTokenInfo.setUserName(userName);
                    }
                }
            }
        }
        catch (IOException | ParseException e)
        {
            log.error("Error parsing OauthToken reponse string", e);
        }

        log.trace("<<parseOAuthTokenInfo()");
        return oauthTokenInfo;
    }
    
    /**
     * Returns true when now plus timeInSeconds lies after expiryDate: with a margin of 300 and
     * expiry four minutes away, now plus five minutes is later, so true; an exactly equal instant
     * gives false.
     */
    public static boolean expiryDateTooClose(Date expiryDate, int timeInSeconds)
    {
        log.trace(">>expiryDateTooClose()");
        
        Calendar now = Calendar.getInstance();
        now.add(Calendar.SECOND, timeInSeconds);//add this time limit to current date and time

        Calendar expiryDateCalendar = Calendar.getInstance();
        expiryDateCalendar.setTime(expiryDate);

        if(now.compareTo(expiryDateCalendar) > 0)
        {
            return true;
        }
        log.trace("<<expiryDateTooClose()");
        
        return false;
    }
    
    /**
     * Joins baseUrl and urlMethod, adding a slash only when baseUrl lacks a trailing one; bases
     * containing otdstenant get urlMethod directly, all others get an otdsws/ segment first, so
     * base .../otdstenant/t1 with method token gives .../otdstenant/t1/token while base .../ gives
     * .../otdsws/token.
     */
    public static String constructUrl(String baseUrl, String urlMethod)
    {
        StringBuilder requestUrl = new StringBuilder(baseUrl);
        
        if (baseUrl.contains("otdstenant"))
        {
            if (baseUrl.endsWith("/"))
            {
                requestUrl.append(urlMethod);
            }
            else
            {
                requestUrl.append("/" + urlMethod);
            }
        }
        else
        {
            if (baseUrl.endsWith("/"))
            {
                requestUrl.append("otdsws/" + urlMethod);
            }
            else
            {
                requestUrl.append("/otdsws/"+ urlMethod);
            }
        }
        
        return requestUrl.toString();
    }
}
