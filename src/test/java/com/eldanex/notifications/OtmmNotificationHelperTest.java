/*
 * Checks how OtmmNotificationHelper fills an e-mail template. replaceTokens swaps the title, body,
 * footer and web-server URL tokens for the given texts, and turns bare URLs in the body into
 * anchor tags unless the body already contains an anchor. The default locale must come from the
 * COMMON, CLIENT, DEFAULT_LOCALE setting in SystemBean's entities, and be en_US when no such
 * setting exists.
 */
package com.eldanex.notifications;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.common.prefs.PrefData;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.notifications.services.OtmmNotificationServices;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class OtmmNotificationHelperTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void notificationTextsFillTheMasterTemplate() throws Exception
    {
        OtmmNotificationMessage message = new OtmmNotificationMessage();
        message.setEventId(new TeamsIdentifier("1001"));
        message.setTitle("Asset checked in");
        message.setContent("See https://dam.example/a/7 now");
        message.setFooter("The DAM team");
        // The message is added to OtmmNotificationBean's entities so that the lookup below, by
        // event id, locale and type, finds it.
        AppServerContextFactory.bean("OtmmNotificationBean").entities().add(message);

        OtmmNotificationServices services = OtmmNotificationServices.getInstance();
        OtmmNotificationMessage found = services.retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier("1001"), "en_US", new TeamsIdentifier("1"), session);

        // Only the URL in the body becomes an anchor, written with spaces around the equals sign.
        // The web-server URL token inside the template's own href is replaced as plain text,
        // without wrapping.
        String mail = OtmmNotificationHelper.replaceTokens("<h1>$EMAIL_TITLE_CONTENT</h1><p>$EMAIL_BODY_CONTENT</p><a href=\"$TEAMS_WEBSERVER_URL\">$EMAIL_FOOTER_CONTENT</a>",
                "http://dam.example", found.getTitle(), found.getContent(), found.getFooter());
        assertEquals("<h1>Asset checked in</h1><p>See <a href = \"https://dam.example/a/7\">https://dam.example/a/7</a> now</p>"
                + "<a href=\"http://dam.example\">The DAM team</a>", mail);
    }

    @Test
    void eachUrlIsWrappedInPlaceAndABodyWithAnAnchorOnAnyLineIsLeftAsItIs()
    {
        // The body holds three URLs, two of them equal, and each is wrapped where it stands. The
        // shorter URL is a prefix of the longer one, yet it is not wrapped again inside the longer
        // one's anchor.
        assertEquals("<p>see <a href = \"http://a.example/x\">http://a.example/x</a> or <a href = \"http://a.example\">http://a.example</a>"
                + " and <a href = \"http://a.example/x\">http://a.example/x</a></p>",
                OtmmNotificationHelper.replaceTokens("<p>$EMAIL_BODY_CONTENT</p>", "http://dam.example", "", "see http://a.example/x or http://a.example and http://a.example/x", ""));
        // Calling replaceUrlWithAnchorTag directly shows that ftp URLs are wrapped too, and that a
        // URL on each side of a newline gets its own anchor.
        assertEquals("<a href = \"ftp://a.example/f\">ftp://a.example/f</a>\n<a href = \"ftp://a.example/f\">ftp://a.example/f</a>",
                OtmmNotificationHelper.replaceUrlWithAnchorTag("ftp://a.example/f\nftp://a.example/f"));
        // The anchor sits on the first line only, yet the URL on the second line stays bare: one
        // anchor anywhere leaves the whole body as given.
        String bodyWithAnchor = "Hi <a href=\"http://a.example\">A</a>\nsee http://b.example";
        assertEquals("<p>" + bodyWithAnchor + "</p>",
                OtmmNotificationHelper.replaceTokens("<p>$EMAIL_BODY_CONTENT</p>", "http://dam.example", "", bodyWithAnchor, ""));
    }

    @Test
    void defaultLocaleComesFromTheSettingOrIsEnglish() throws Exception
    {
        // Before any setting exists, the helper falls back to en_US.
        assertEquals("en_US", OtmmNotificationHelper.getDefaultLocale(session));
        // The setting is a STRING preference keyed by COMMON, CLIENT and DEFAULT_LOCALE with the
        // value de_DE.
        PrefData locale = new PrefData("COMMON", "CLIENT", "DEFAULT_LOCALE", "de_DE", PrefData.PrefDataType.STRING, false);
        AppServerContextFactory.bean("SystemBean").entities().add(locale);
        try
        {
            assertEquals("de_DE", OtmmNotificationHelper.getDefaultLocale(session));
        }
        finally
        {
            // Removing the setting in finally keeps de_DE out of later reads of SystemBean's
            // entities, even when the assertion fails.
            AppServerContextFactory.bean("SystemBean").entities().remove(locale);
        }
    }
}
