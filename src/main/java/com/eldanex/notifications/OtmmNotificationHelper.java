package com.eldanex.notifications;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.services.SystemServices;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that build notification mail text from a master template and read the instance
 * default locale.
 */
public class OtmmNotificationHelper {

    /**
     * Generate the default locale for the instance from the preference
     *
     * @param securitySession
     * @return the configured default locale, or en_US if none is set
     * @throws BaseTeamsException
     */

    public static String getDefaultLocale(SecuritySession securitySession)
            throws BaseTeamsException {
        String defaultLocale;
        PrefDataId prefDataId = new PrefDataId();
        prefDataId.setKey("CLIENT");
        prefDataId.setComponent("COMMON");
        prefDataId.setName("DEFAULT_LOCALE");
        // The setting is looked up by key CLIENT, component COMMON and name DEFAULT_LOCALE.
        PrefData prefData = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(prefDataId, securitySession);
        defaultLocale = null;
        if (prefData != null) {
            defaultLocale = prefData.getValue();
        }
        // A missing setting and a null value both fall back to en_US, but an empty value is
        // returned as it is.
        if (defaultLocale == null) {
            defaultLocale = "en_US";
        }
        return defaultLocale;
    }

    /**
     * Function to replace master template token with dynamic content
     *
     * @param sBodyWithMasterTemplateToken
     * @param sWebServerURL
     * @param sSubject
     * @param sBody
     * @param sSignatureContent
     * @return Returns the body with dynamic value
     */
    public static String replaceTokens(String sBodyWithMasterTemplateToken, String sWebServerURL, String sSubject, String sBody, String sSignatureContent) {
        // Any null argument gives null rather than a partly filled template.
        if (sBodyWithMasterTemplateToken == null || sWebServerURL == null || sSubject == null || sBody == null || sSignatureContent == null) {
            return null;
        }

        // String.replace is literal, so the tokens are not regular expressions. Because the body
        // and footer are put in after the first two tokens, a literal $TEAMS_WEBSERVER_URL or
        // $EMAIL_TITLE_CONTENT inside them stays as it is, while $EMAIL_FOOTER_CONTENT inside the
        // body is also replaced.
        sBodyWithMasterTemplateToken = sBodyWithMasterTemplateToken.replace("$TEAMS_WEBSERVER_URL", sWebServerURL);
        sBodyWithMasterTemplateToken = sBodyWithMasterTemplateToken.replace("$EMAIL_TITLE_CONTENT", sSubject);

        //convert URLs in body to anchor tag
        //if body already contain anchor tag then do not replace URLs
        //if body contain anchor tag and unencoded URLs then we can not differentiate unencoded URLs.
        //So unencoded URLs are ignored. (?s) lets the anchor stand on any line of the body.
        boolean isAnchorTagPresent = sBody.matches("(?s)(.*)<a.*>.*</a>(.*)");
        if (!isAnchorTagPresent) {
            sBody = OtmmNotificationHelper.replaceUrlWithAnchorTag(sBody);
        }
        sBodyWithMasterTemplateToken = sBodyWithMasterTemplateToken.replace("$EMAIL_BODY_CONTENT", sBody);
        sBodyWithMasterTemplateToken = sBodyWithMasterTemplateToken.replace("$EMAIL_FOOTER_CONTENT", sSignatureContent);

        return sBodyWithMasterTemplateToken;
    }

    /**
     * replace all http,https,ftp,sftp  urls with anchor tag in given string,
     * using one pattern for http,https and another for ftp,sftp
     *
     * @param sBody
     * @return the body with URLs wrapped in anchor tags
     */
    public static String replaceUrlWithAnchorTag(String sBody) {
        // An http or https URL ends at the first space or newline.
        String regexForH = "(https?)://[^ \n]*";
        Pattern pat = Pattern.compile(regexForH, Pattern.CASE_INSENSITIVE);
        Matcher mat = pat.matcher(sBody);
        int start;
        int end;
        String url;

        // Matches are found in the unchanged sBody and edits go to the copy at the match's own
        // place, moved on by the length that the anchors before it added.
        String temp = sBody;
        int added = 0;
        while (mat.find()) {
            start = mat.start(0);
            end = mat.end(0);
            url = sBody.substring(start, end);

            if (url != null) {
                String anchor = "<a href = \"" + url + "\">" + url + "</a>";
                temp = temp.substring(0, start + added) + anchor + temp.substring(end + added);
                added += anchor.length() - url.length();
            }

        }
        //add <a> tag for sftp,ftp urls
        sBody = temp;
        // This pass runs on the output of the http pass. An ftp or sftp match stops only at a
        // newline, so it runs to the end of its line, spaces included.
        String sregexForS = "(s?ftp)://[^\n]*";
        pat = Pattern.compile(sregexForS, Pattern.CASE_INSENSITIVE);
        mat = pat.matcher(sBody);
        temp = sBody;
        added = 0;

        while (mat.find()) {
            start = mat.start(0);
            end = mat.end(0);
            url = sBody.substring(start, end);

            if (url != null) {
                String anchor = "<a href = \"" + url + "\">" + url + "</a>";
                temp = temp.substring(0, start + added) + anchor + temp.substring(end + added);
                added += anchor.length() - url.length();
            }
        }
        return temp;
    }
}
