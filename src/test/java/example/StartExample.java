package example;

import com.eldanex.branding.Branding;
import com.eldanex.branding.services.BrandingServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.initializer.ServerInitializer;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;

/**
 * Plays the application server's part at start-up: runs the start hook, signs a user in and makes
 * one round trip to a bean. TEAMS_HOME is teams-home/, whose settings point at the stand-in.
 */
public class StartExample
{
    public static void main(String[] args) throws Exception
    {
        ServerInitializer.start();
        SecuritySession session = AuthenticationServices.getInstance().login("tsuper", "tsuper-secret");
        System.out.println("Signed in as " + session.getLoginName() + ", session " + session.getId());

        Branding branding = new Branding();
        branding.setName("Autumn campaign");
        branding.setDescription("Warm colours for the autumn campaign");
        TeamsIdentifier id = BrandingServices.getInstance().addBranding(branding, session);
        Branding retrieved = BrandingServices.getInstance().retrieveBrandingById(id, session);
        System.out.println("Branding " + id + " came back as \"" + retrieved.getName() + "\": "
                + retrieved.getDescription());

        AuthenticationServices.getInstance().logout(session);
        System.out.println("Session still valid after logout: "
                + AuthenticationServices.getInstance().validateSession(session));
    }
}
