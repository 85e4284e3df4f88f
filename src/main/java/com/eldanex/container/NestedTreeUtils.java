/*
 * Encodes folder trees as nested-interval matrices held in NestedIntervalData (a11, a21, a12, a22
 * plus level), and builds the root identifiers and root containers for the public tree and for
 * each user's tree. A root starts from a fixed matrix and createNewChild derives each child from
 * its parent. getPath, isDescendant and isDirectChild read ancestry back out of the numbers alone,
 * and getNewAdjastedChild remaps a subtree under a new parent. A tree is named by a TreeDescriptor
 * or RootIdentifier: the public tree id or a user id, with a detached flag for the orphan tree.
 * The root-container methods authenticate the session first, then map a root id to one of four
 * display names.
 */
package com.eldanex.container;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;
import com.eldanex.common.exception.InvalidSecuritySessionException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * NestedTrees Operations  utility class
 */
public class NestedTreeUtils{

	/**
	 * Receives the error and info messages of the root-container methods, which log their
	 * exceptions instead of rethrowing them.
	 */
	private static final Log log = LogFactory.getLog(NestedTreeUtils.class);

	/**
	 * Tree id of the shared public tree; user trees use the user's own id instead, and both get an
	 * N or Y suffix for attached or detached.
	 */
	public static final TeamsIdentifier PUBLIC_TREE_ID = new TeamsIdentifier("ELDANEX.PUBLIC.TREE");

	/**
	 * Public tree root display name constant. 
	 */
	public static final String PUBLIC_ROOT_NAME="Public Folders";

	/**
	 * User tree root display name constant. 
	 */
	public static final String USER_ROOT_NAME="My Folders";

	/**
	 * Public  orphans root display name constant. 
	 */
	public static final String PUBLIC_ORPHAN_ROOT_NAME="Public Orphans";

	/**
	 * User orphans root display name constant. 
	 */
	public static final String USER_ORPHAN_ROOT_NAME="My Orphans";

	/**
	 * ArrayList of identifiers that can also carry a map from each identifier to a UOI id string;
	 * only the two-argument constructor and copyMap set that map.
	 */
	public static class UoiList extends ArrayList<TeamsIdentifier>
 {

		private Map<TeamsIdentifier, String> map;

		public UoiList (){
		}

		public UoiList (Collection<? extends TeamsIdentifier> list, Map<TeamsIdentifier, String> map){
			this(list);
			this.map=map;
		}
		public UoiList(int size) {
			super(size);
		}

		public UoiList(Collection<? extends TeamsIdentifier> list) {
			super(list);
		}

		/**
		 * Wraps each element's teams id in an AssetIdentifier, keeping list order; an empty list
		 * gives an empty array.
		 */
		public AssetIdentifier[] getAssetIds(){
			AssetIdentifier[] result=new AssetIdentifier[size()];
			for (int i =0; i < result.length ; i ++){
				result[i]=new AssetIdentifier(get(i).getTeamsId());
			}
			return result;
		}

		/**
		 * Looks up the string for originalId and wraps it; returns null when the key is absent,
		 * and throws if this list never received a map.
		 */
		public TeamsIdentifier getUoiId(TeamsIdentifier originalId){
			if (map==null)
				throw new RuntimeException ("Map is not received from storage manager");
			String id= map.get(originalId);
			return id==null?null: new TeamsIdentifier(id);
		}
		/**
		 * Replaces this list's map with those entries of the other list's map whose keys are
		 * elements of this list; if the other map is null, this list's map stays as it was. The
		 * HashSet makes each membership test a hash lookup instead of a list scan.
		 */
		public void copyMap(UoiList list){
			if (list.map==null)
				return;
			Set<TeamsIdentifier> ids = new HashSet<TeamsIdentifier>(this);
			this.map=new HashMap<TeamsIdentifier, String>(ids.size());

			for (Map.Entry<TeamsIdentifier, String> entry: list.map.entrySet()){
				if (ids.contains(entry.getKey()))
					map.put(entry.getKey(), entry.getValue());
			}

		}
	}

	/**
	 * Reverse of UoiList: maps UOI id strings back to original identifiers, again only when built
	 * with the two-argument constructor.
	 */
	public static class OriginalUoiList extends ArrayList<TeamsIdentifier>
 {

		private Map<String, TeamsIdentifier> map;

		public OriginalUoiList (Collection<? extends TeamsIdentifier> list, Map<String, TeamsIdentifier> map){
			this(list);
			this.map=map;

		}
		public OriginalUoiList(){
		}
		public OriginalUoiList(Collection<? extends TeamsIdentifier> list) {
			super(list);
		}

		public OriginalUoiList(int size) {
			super(size);
		}

		/**
		 * Returns null for an unknown id; throws when no map was supplied.
		 */
		public TeamsIdentifier getOriginalId(String uoiId){
			if (map==null)
				throw new RuntimeException("Map is not received from storage manager");
			return map.get(uoiId);
		}

	}

	/**
	 * Moves a node from under oldTopParent to under newParent: with M = newParent times the
	 * negated adjugate of oldTopParent, the result is M times oldDescentant. Matrices from
	 * createRootMatrix and createNewChild have determinant -1 (root 1*(-1) - 1*0, and
	 * createNewChild keeps it), so the negated adjugate is the inverse, and passing oldTopParent
	 * itself as the descendant returns newParent's matrix.
	 */
	public static NestedIntervalData getNewAdjastedChild(NestedIntervalData oldTopParent , NestedIntervalData newParent , NestedIntervalData oldDescentant){
		// First row of M, negated; each new entry is the dot product of a row of M with a column
		// of oldDescentant.
		BigInteger np12_op21_s_np11_op22 = newParent.getA12().multiply(oldTopParent.getA21()).subtract(newParent.getA11().multiply(oldTopParent.getA22()));
		BigInteger np11_op12_s_np12_op11 = newParent.getA11().multiply(oldTopParent.getA12()).subtract(newParent.getA12().multiply(oldTopParent.getA11()));

		BigInteger a11=oldDescentant.getA11().multiply(np12_op21_s_np11_op22).add(oldDescentant.getA21().multiply(np11_op12_s_np12_op11));
		BigInteger a12=oldDescentant.getA12().multiply(np12_op21_s_np11_op22).add(oldDescentant.getA22().multiply(np11_op12_s_np12_op11));

		// Second row of M, negated, used for a21 and a22.
		BigInteger np22_op21_s_np21_op22 = newParent.getA22().multiply(oldTopParent.getA21()).subtract(newParent.getA21().multiply(oldTopParent.getA22()));
		BigInteger np21_op12_s_np22_op11 = newParent.getA21().multiply(oldTopParent.getA12()).subtract(newParent.getA22().multiply(oldTopParent.getA11()));


		BigInteger a21=oldDescentant.getA11().multiply(np22_op21_s_np21_op22).add(oldDescentant.getA21().multiply(np21_op12_s_np22_op11));
		BigInteger a22=oldDescentant.getA12().multiply(np22_op21_s_np21_op22).add(oldDescentant.getA22().multiply(np21_op12_s_np22_op11));

		NestedIntervalData newMatrix = new NestedIntervalData();
		newMatrix.setA11(a11);
		newMatrix.setA21(a21);
		newMatrix.setA12(a12);
		newMatrix.setA22(a22);
		// Depth shifts by the same amount as the subtree root: level 3 under an old top at level
		// 1, moved to a parent at level 2, becomes level 4.
		newMatrix.setLevel(oldDescentant.getLevel() -oldTopParent.getLevel() + newParent.getLevel());
		return newMatrix;
	}


	/**
	 * Builds a parentless LinkMatrix for the given tree, with a null child id and not an asset.
	 * Each call creates a new root matrix, so results never share one instance.
	 */
	public static LinkMatrix getRootMatrix(TeamsIdentifier treeId,boolean detached){
		LinkMatrix result = new LinkMatrix();
		NestedIntervalData rootData = createRootMatrix();
		result.setChildId(null);
		result.setData(rootData);
		result.setAsset(false);
		TreeDescriptor treeDescriptor = new TreeDescriptor();
		treeDescriptor.setTreeId(treeId);
		treeDescriptor.setDetached(detached);
		result.setTreeDescriptor(treeDescriptor);
		return result;
	}


	/**
	 * Uses the RootIdentifier's tree id without its N/Y suffix, because the detached flag is
	 * passed separately.
	 */
	public static LinkMatrix getRootMatrix(RootIdentifier root){

		return getRootMatrix(new TeamsIdentifier(root.getTreeId()),root.isDetached());
	}


	/**
	 * Root matrix [[1,1],[0,-1]] at level 0. Its a21 of 0 makes its children's a22 zero, which is
	 * what stops getPath.
	 */
	private static NestedIntervalData createRootMatrix(){
		NestedIntervalData rootData = new NestedIntervalData();
		rootData.setA11(BigInteger.ONE);
		rootData.setA21(BigInteger.ZERO);
		rootData.setA12(BigInteger.ONE);
		rootData.setA22(BigInteger.valueOf(-1));
		rootData.setLevel(0L);

		return rootData;
	}




	public static LinkMatrix getPublicRoot(boolean detached){
		return getRootMatrix(PUBLIC_TREE_ID, detached);
	}



	public static RootIdentifier getRootIdentifier(TreeDescriptor tree) {

		return new RootIdentifier(PUBLIC_TREE_ID.equals(tree.getTreeId().getTeamsId())?null:tree.getTreeId().getTeamsId(), tree.isDetached());
	}


	/**
	 * The child's first column is the parent's first column times (maxChidrenNumber + 1) minus the
	 * parent's second column, and its second column is the parent's first column. Example: root
	 * with maxChidrenNumber 1 gives ind 2, a11 = 2-1 = 1, a21 = 0+1 = 1, a12 = 1, a22 = 0, level
	 * 1. A null maxChidrenNumber throws on unboxing.
	 */
	public static NestedIntervalData createNewChild(NestedIntervalData parent , Long maxChidrenNumber){

		NestedIntervalData newMatrix = new NestedIntervalData();
		BigInteger ind=(BigInteger.valueOf(maxChidrenNumber)).add(BigInteger.ONE);
		BigInteger mt11= parent.getA11().multiply(ind);
		BigInteger a11 = mt11.subtract(parent.getA12());

		BigInteger mt21= parent.getA21().multiply(ind);
		BigInteger a21= mt21.subtract(parent.getA22());

		newMatrix.setA11(a11);
		newMatrix.setA21(a21);
		newMatrix.setA12(parent.getA11());
		newMatrix.setA22(parent.getA21());
		newMatrix.setLevel(parent.getLevel() + 1L);

		return newMatrix;
	}

	/**
	 * Wraps createNewChild in a LinkMatrix whose parent id is the parent's child id, so children
	 * of a root get a null parent id; the child also takes the parent's tree descriptor.
	 */
	public static LinkMatrix createNewChildNode(LinkMatrix parentContainer,Long maxChidrenNumber,TeamsIdentifier originalChildId){
		NestedIntervalData node = createNewChild(parentContainer.getData(),maxChidrenNumber);
		LinkMatrix childNode= new LinkMatrix();
		childNode.setData(node);
		childNode.setParentId(parentContainer.getChildId());
		childNode.setChildId(originalChildId);
		childNode.setTreeDescriptor(parentContainer.getTreeDescriptor());

		return childNode;
	}


	/**
	 * Tests whether the descendant's fraction a11/a21 lies inside the parent's interval, comparing
	 * by cross multiplication so no division or rounding happens. Example: parent (a11 1, a21 1,
	 * a12 1, a22 0) and child (1, 2, 1, 1): 1*1 <= 2*1 and 1*(1-0) > 2*(1-1), so true.
	 */
	public static boolean isDescendant(NestedIntervalData parent,NestedIntervalData descendant){
		// The same first column means the same node, and a node is not its own descendant.
		if (parent.getA11().equals(descendant.getA11())&&parent.getA21().equals(descendant.getA21()))
			return false;
		boolean isDescendant=
				descendant.getA11().multiply(parent.getA21()).
				compareTo(descendant.getA21().multiply(parent.getA11()))<=0
				&&
				descendant.getA11().multiply(parent.getA21().subtract(parent.getA22()))
				.compareTo(descendant.getA21().multiply(parent.getA11().subtract(parent.getA12()))) >0;
		return 	isDescendant;
	}

	/**
	 * True only when the parent's first column equals the child's second column, which is exactly
	 * what createNewChild stores.
	 */
	public static boolean isDirectChild(NestedIntervalData parent,NestedIntervalData descendant){
		return parent.getA11().equals(descendant.getA12())&&parent.getA21().equals(descendant.getA22());
	}
	/**
	 * Rebuilds ancestors from the matrix alone, nearest parent first, excluding the node itself
	 * and stopping after the first ancestor whose a22 is 0. Example: node (a11 1, a21 2, a12 1,
	 * a22 1) gives parent a11 1, a21 1, a12 1-(1 mod 1) = 1, index (1+1)/1 = 2, a22 1*2-2 = 0, so
	 * there is one entry and the loop ends. A node whose a22 is already 0 returns an empty list.
	 */
	public static List<NestedIntervalData> getPath(NestedIntervalData node){
		List<NestedIntervalData> result=new ArrayList<NestedIntervalData>();

		while (!node.getA22().equals(BigInteger.ZERO)){
			BigInteger pa11=node.getA12();
			BigInteger pa21=node.getA22();

			// Inverts a11 = pa11*index - pa12: the remainder recovers pa12, and then the index
			// divides out exactly.
			BigInteger pa12= pa11.subtract(node.getA11().mod(pa11));
			BigInteger np1 =(node.getA11().add(pa12)).divide(pa11);
			BigInteger pa22= pa21.multiply(np1).subtract(node.getA21());

			node= new NestedIntervalData();
			node.setA11(pa11);
			node.setA12(pa12);
			node.setA21(pa21);
			node.setA22(pa22);
			result.add(node);
		}

		return result;

	}
	/**
	 * Collects an (a11, a21, tree descriptor) search key for every ancestor of every link; the
	 * HashSet drops keys that LinkMatrixSearch's own equality treats as the same.
	 */
	public static Set<LinkMatrixSearch> getParentSearchesObjects(List<LinkMatrix> links){
		Set<LinkMatrixSearch> parents= new HashSet<LinkMatrixSearch>();
		for (LinkMatrix l: links){
			List<NestedIntervalData> path = getPath(l.getData());
			for (NestedIntervalData data:path){
				LinkMatrixSearch search=new LinkMatrixSearch();
				search.setA11(data.getA11());
				search.setA21(data.getA21());
				search.setTreeDescriptor(l.getTreeDescriptor());
				parents.add(search);
			}
		}
		return parents;
	}

	/**
	 * @return RootIdentifier
	 */
	public static RootIdentifier getPublicOrphans() {
		// Builds a throwaway LinkMatrix only to read its descriptor back, so the id is the public
		// tree id with the Y suffix.
		LinkMatrix publicOrphan = NestedTreeUtils.getPublicRoot(true);
		RootIdentifier rootId = new RootIdentifier(publicOrphan.getTreeDescriptor().getTreeId().getTeamsId(),publicOrphan.getTreeDescriptor().isDetached());
		return rootId;
	}

	/**
	 * @return RootIdentifier
	 */
	public static RootIdentifier getPublicRoot() {
		LinkMatrix publicRoot = NestedTreeUtils.getPublicRoot(false);
		RootIdentifier rootId = new RootIdentifier(publicRoot.getTreeDescriptor().getTreeId().getTeamsId(),publicRoot.getTreeDescriptor().isDetached());
		return rootId;
	}

	/**
	 * @param session  This is used to get user id.
	 * @return RootIdentifier
	 */
	public static RootIdentifier getUserRoot(SecuritySession session) {
		// The user's id serves as the tree id; getUserOrphans gives the detached variant.
		LinkMatrix userRoot = NestedTreeUtils.getRootMatrix(session.getUserId(),false);
		RootIdentifier rootId = new RootIdentifier(userRoot.getTreeDescriptor().getTreeId().getTeamsId(),userRoot.getTreeDescriptor().isDetached());
		return rootId;
	}


	/**
	 * @param session This is used to get user id.
	 * @return RootIdentifier
	 */
	public static RootIdentifier getUserOrphans(SecuritySession session) {
		LinkMatrix userOrphan = NestedTreeUtils.getRootMatrix(session.getUserId(),true);
		RootIdentifier rootId = new RootIdentifier(userOrphan.getTreeDescriptor().getTreeId().getTeamsId(),userOrphan.getTreeDescriptor().isDetached());
		return rootId;
	}

	/**
	 * @param  session security session
	 * @return container list
	 * @throws BaseTeamsException 
	 */
	public static List <Container> getRootContainers(SecuritySession session) throws BaseTeamsException{
		// Authentication runs outside the try, so a missing or rejected session throws; any later
		// failure is only logged and yields an empty list.
		checkSecuritySession(session);
		List<Container> rootContainerList = new ArrayList<Container>();
		try {
			List<String> rootNameList = new ArrayList<String>();
			rootNameList.add(NestedTreeUtils.PUBLIC_ROOT_NAME);
			rootNameList.add(NestedTreeUtils.USER_ROOT_NAME);
			rootContainerList = getRootContainers(rootNameList,session);
		} catch (Exception ex) {
			log.error("Unable to retrieve Root Containers.");
		}

		return rootContainerList;
	}
	
	/**
	 * @param  session security session
	 * @throws BaseTeamsException 
	 */
	private static void checkSecuritySession(SecuritySession session) throws BaseTeamsException {
		if (null==session)
		{
			// A null session gets INVALID_SECURITY_SESSION. A failed authentication below is
			// rethrown as the same exception type with INVALID_SECURITY_SESSION_KEY and the
			// session id in its message.
			InvalidSecuritySessionException invalidSecurityException = new InvalidSecuritySessionException ("ComponentMsg393219", "No session exists ");
			invalidSecurityException.setErrorCode(ErrorCode.SECURITY.INVALID_SECURITY_SESSION);
			throw invalidSecurityException;
		}
		try {
			AuthenticationServices.getInstance().authenticateUserSession(session);
		} catch (BaseTeamsException baseEx)
		{
			InvalidSecuritySessionException invalidSecurityException = new InvalidSecuritySessionException ("ComponentMsg393219",  "No session exists with id " + session.getId());
			invalidSecurityException.setErrorCode(ErrorCode.SECURITY.INVALID_SECURITY_SESSION_KEY);
			throw invalidSecurityException;

		}
	}
	
	/**
	 * @param  rootId RootIdentifier
	 * @param  session security session
	 * @return root container
	 * @throws BaseTeamsException 
	 */
	public static Container getRootContainer(RootIdentifier rootId, SecuritySession session) throws BaseTeamsException{
		// Checks the session before delegating, which getRootContainerUnSecured does not do.
		checkSecuritySession(session);
		return getRootContainerUnSecured(rootId, session);
	}
	
	/**
	 * @param  session security session
	 * @param  rootId RootIdentifier
	 * @return root container
	 */
	public static Container getRootContainerUnSecured(RootIdentifier rootId, SecuritySession session) {
		// Any exception is logged and gives a null result. An id that matches no known root still
		// yields a container, with an empty name.
		Container  rootContainer = null;
		try {
			rootContainer = createRootContainer(rootId, getRootFolderDisplayName(session,rootId));
		} catch (Exception ex) {
			log.error("Unable to retrieve Root Containers.");
		}
		return rootContainer;
	}

	/**
	 * @param rootNames
	 * @param securitySession
	 * @return container list
	 */
	private static List<Container> getRootContainers(List<String> rootNames, SecuritySession securitySession) {
		// The user root is always added before the public root, whatever the order of rootNames.
		// If the public one then fails, the list comes back holding only the user root.
		List<Container> rootContainerList = new ArrayList<Container>();
		try {
			if (rootNames.contains(USER_ROOT_NAME)) {
				RootIdentifier rootId = getUserRoot(securitySession);
				Container rootContainer =  createRootContainer(rootId, USER_ROOT_NAME);
				rootContainerList.add(rootContainer);
			}
			if (rootNames.contains(PUBLIC_ROOT_NAME)) {
				RootIdentifier rootId = getPublicRoot();
				Container rootContainer =  createRootContainer(rootId, PUBLIC_ROOT_NAME);
				rootContainerList.add(rootContainer);
			}
		} catch (Exception ex) {
			log.error("Error retrieving container root");
		}
		return rootContainerList;
	}

	/**
	 * @param rootId
	 * @param displayName
	 * @return root container
	 */
	private static Container createRootContainer(RootIdentifier rootId, String displayName) {
		// A null rootId gives a bare Container with no id or name. Otherwise the asset id is
		// rebuilt from rootId.getId() through RootIdentifier(TeamsIdentifier), which splits off
		// the last character as the detached flag.
		Container rootContainer = new Container();
		if (rootId != null) {
			rootContainer.setAssetId(new RootIdentifier(new TeamsIdentifier(rootId.getId())));
			rootContainer.setName(displayName);
			log.info("Creating Root container "+displayName+" with Root id "+rootId);
		}
		return rootContainer;
	}


	/**
	 * @return rootFolderDisplayName
	 */
	private static String getRootFolderDisplayName(SecuritySession securitySession,RootIdentifier rootIdentifier) {
		// Matches the id case-insensitively against the public tree id and then the session user's
		// id, each followed by N for attached or Y for detached. No match leaves the empty name.
		String rootFolderName = "";
		String id = rootIdentifier.asString();
		if ((PUBLIC_TREE_ID.asString() + "N").equalsIgnoreCase(id)) {
			rootFolderName = PUBLIC_ROOT_NAME;
		} else if ((PUBLIC_TREE_ID.asString() + "Y").equalsIgnoreCase(id)) {
			rootFolderName = PUBLIC_ORPHAN_ROOT_NAME;
		} else if ((securitySession.getUserId().asString() + "N").equalsIgnoreCase(id)) {
			rootFolderName = USER_ROOT_NAME;
		} else if ((securitySession.getUserId().asString() + "Y").equalsIgnoreCase(id)) {
			rootFolderName = USER_ORPHAN_ROOT_NAME;
		}
		return rootFolderName;
	}


	/**
	 * @param rootIdentifier
	 * @param securitySession
	 * @return RootType type of the root folder 
	 */
	public static ContainerConstants.RootType getRootType(RootIdentifier rootIdentifier, SecuritySession securitySession) {
		// Same four-way match as getRootFolderDisplayName, but returns null when nothing matches.
		ContainerConstants.RootType rootType = null;
		String id = rootIdentifier.asString();
		if ((PUBLIC_TREE_ID.asString() + "N").equalsIgnoreCase(id)) {
			rootType = ContainerConstants.RootType.PUBLIC_ROOT;
		} else if ((PUBLIC_TREE_ID.asString() + "Y").equalsIgnoreCase(id)) {
			rootType = ContainerConstants.RootType.PUBLIC_ORPHANS;
		} else if ((securitySession.getUserId().asString() + "N").equalsIgnoreCase(id)) {
			rootType = ContainerConstants.RootType.USER_ROOT;
		} else if ((securitySession.getUserId().asString() + "Y").equalsIgnoreCase(id)) {
			rootType = ContainerConstants.RootType.USER_ORPHANS;
		}		
		return rootType;
	}

}
