/*
 * Checks NestedTreeUtils on folder trees of NestedIntervalData. Level, ancestry, direct parentage
 * and path are all worked out from the node data alone, with no stored parent links consulted. The
 * first test builds a small tree and then moves a subtree with getNewAdjastedChild. The others
 * check how root identifiers encode the tree and its detached flag, and that root containers need
 * a valid signed-in session.
 */
package com.eldanex.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.exception.ErrorCode;
import com.eldanex.common.exception.InvalidSecuritySessionException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.user.UserIdentifier;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class NestedTreeUtilsTest
{
    @Test
    void childrenCreatedAndMovedInAFolderTreeAreFoundAsDescendants()
    {
        // false gives the attached public tree, whose identifier ends in N, as the
        // getRootIdentifier check below confirms.
        LinkMatrix root = NestedTreeUtils.getPublicRoot(false);
        LinkMatrix a = NestedTreeUtils.createNewChildNode(root, 1L, new TeamsIdentifier("a"));
        LinkMatrix b = NestedTreeUtils.createNewChildNode(root, 2L, new TeamsIdentifier("b"));
        LinkMatrix a1 = NestedTreeUtils.createNewChildNode(a, 1L, new TeamsIdentifier("a1"));
        LinkMatrix a1x = NestedTreeUtils.createNewChildNode(a1, 1L, new TeamsIdentifier("a1x"));

        assertEquals(new TeamsIdentifier("a"), a1.getParentId());
        // a1x is three steps below the root, so levels count from 0 at the root: a is 1, a1 is 2
        // and a1x is 3.
        assertEquals(3L, a1x.getData().getLevel());
        assertTrue(NestedTreeUtils.isDescendant(a.getData(), a1x.getData()));
        assertTrue(NestedTreeUtils.isDirectChild(a.getData(), a1.getData()));
        assertFalse(NestedTreeUtils.isDirectChild(a.getData(), a1x.getData()));
        assertFalse(NestedTreeUtils.isDescendant(b.getData(), a1x.getData()));
        assertFalse(NestedTreeUtils.isDescendant(a1.getData(), a.getData()));
        // The relation is strict and runs only downward: a node is not its own descendant, and a
        // parent is not below its child.
        assertFalse(NestedTreeUtils.isDescendant(a.getData(), a.getData()));
        // getPath lists ancestors nearest first: index 0 is a1, the parent, and index 1 is a.
        assertEquals(Arrays.asList(a1.getData().getA11(), a.getData().getA11()),
                Arrays.asList(NestedTreeUtils.getPath(a1x.getData()).get(0).getA11(),
                        NestedTreeUtils.getPath(a1x.getData()).get(1).getA11()));

        // a1 and its child move under b: a new subtree slot of b, then the descendant follows
        NestedIntervalData slot = NestedTreeUtils.createNewChild(b.getData(), 1L);
        // Given the old subtree root, its new slot and a node of that subtree, the result is the
        // slot itself for the root. For a1x it is a node one level below the slot, level 3,
        // because the slot under b is level 2.
        NestedIntervalData movedA1 = NestedTreeUtils.getNewAdjastedChild(a1.getData(), slot, a1.getData());
        NestedIntervalData movedA1x = NestedTreeUtils.getNewAdjastedChild(a1.getData(), slot, a1x.getData());

        assertEquals(slot, movedA1);
        assertEquals(3L, movedA1x.getLevel());
        assertTrue(NestedTreeUtils.isDirectChild(movedA1, movedA1x));
        // This is checked from the data alone: once moved, a1x no longer lies under a.
        assertFalse(NestedTreeUtils.isDescendant(a.getData(), movedA1x));
        // The moved data is wrapped by hand in a LinkMatrix carrying the public tree's descriptor,
        // the form getParentSearchesObjects takes.
        LinkMatrix moved = new LinkMatrix();
        moved.setData(movedA1x);
        moved.setTreeDescriptor(root.getTreeDescriptor());
        assertEquals(2, NestedTreeUtils.getParentSearchesObjects(Arrays.asList(moved)).size());
    }

    @Test
    void rootIdentifiersCarryTheTreeAndTheDetachedFlag()
    {
        SecuritySession session = new SecuritySession();
        // Only the user id is set; the user's root identifiers are built from it, as jdoeY and
        // jdoeN show.
        session.setUserId(new UserIdentifier("jdoe"));

        assertEquals("ELDANEX.PUBLIC.TREEN", NestedTreeUtils.getPublicRoot().asString());
        assertEquals("ELDANEX.PUBLIC.TREEY", NestedTreeUtils.getPublicOrphans().asString());
        assertEquals(NestedTreeUtils.getPublicRoot(),
                NestedTreeUtils.getRootIdentifier(NestedTreeUtils.getPublicRoot(false).getTreeDescriptor()));
        RootIdentifier userOrphans = NestedTreeUtils.getUserOrphans(session);
        // A user's identifier is the user id plus Y for the detached (orphans) tree or N for the
        // normal one. The public ones follow the same rule on ELDANEX.PUBLIC.TREE.
        assertEquals("jdoeY", userOrphans.asString());
        assertEquals(ContainerConstants.RootType.USER_ORPHANS, NestedTreeUtils.getRootType(userOrphans, session));
        assertEquals(ContainerConstants.RootType.PUBLIC_ROOT, NestedTreeUtils.getRootType(NestedTreeUtils.getPublicRoot(), session));
        // Only an uppercase Y marks a detached tree; the comparison with the user id ignores case.
        assertEquals(ContainerConstants.RootType.USER_ROOT,
                NestedTreeUtils.getRootType(new RootIdentifier(new TeamsIdentifier("JDOEy")), session));
        // The unsecured variant builds the container from a session that never signed in, whereas
        // getRootContainers rejects one that is not valid.
        Container userRoot = NestedTreeUtils.getRootContainerUnSecured(NestedTreeUtils.getUserRoot(session), session);
        assertEquals("My Folders", userRoot.getName());
        assertEquals("jdoeN", userRoot.getAssetId().asString());
    }

    @Test
    void rootContainersAreGivenToASignedInSessionOnly() throws Exception
    {
        // A real login is needed here, unlike the test above, because getRootContainers checks the
        // session.
        SecuritySession session = AuthenticationServices.getInstance().login("jdoe", "jdoe-secret");

        List<Container> roots = NestedTreeUtils.getRootContainers(session);

        // The user's own root comes first and the public root second.
        assertEquals(Arrays.asList("My Folders", "Public Folders"), Arrays.asList(roots.get(0).getName(), roots.get(1).getName()));
        assertEquals(Arrays.asList("jdoeN", "ELDANEX.PUBLIC.TREEN"),
                Arrays.asList(roots.get(0).getAssetId().asString(), roots.get(1).getAssetId().asString()));
        assertEquals("Public Orphans", NestedTreeUtils.getRootContainer(NestedTreeUtils.getPublicOrphans(), session).getName());
        AuthenticationServices.getInstance().logout(session);
        // A logged-out session and a null one fail with different error codes: the session-key
        // code and the plain session code.
        assertEquals(ErrorCode.SECURITY.INVALID_SECURITY_SESSION_KEY,
                assertThrows(InvalidSecuritySessionException.class, () -> NestedTreeUtils.getRootContainers(session)).getErrorCode());
        assertEquals(ErrorCode.SECURITY.INVALID_SECURITY_SESSION,
                assertThrows(InvalidSecuritySessionException.class, () -> NestedTreeUtils.getRootContainers(null)).getErrorCode());
    }
}
