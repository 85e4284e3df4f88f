package com.eldanex.reviewjob;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A role held by a participant of a review job. Roles are equal when their ids are equal.
 * @see ReviewJobConstants
 */
public class ReviewJobRole implements Serializable {

  private Integer id;
  private String  name;
  /**
   * Boolean wrappers, so null means unset. Unboxing the getters' result directly throws
   * NullPointerException when unset. Because the "is" getters return Boolean, JavaBeans
   * introspection does not treat them as property readers.
   */
  private Boolean oldStyleRole;
  private Boolean simpleStyleRole;
  
  public ReviewJobRole() {
      
  }

  public ReviewJobRole(Integer roleId, String roleName) {
    this.id = roleId;
    this.name = roleName;
  }

    /**
   * The id of this role.
   */
  public Integer getId() {
    return id;
  }

  public void setId(Integer roleId) {
    this.id = roleId;
  }

  /**
   * The name of the role.
   */
  public String getName() {
    return name;
  }

  public void setName(String roleName) {
    this.name = roleName;
  }

  /**
   * If this is an old style role.
   */
  public Boolean isOldStyleRole() {
      return oldStyleRole;
  }

  public void setOldStyleRole(Boolean oldStyleRole) {
      this.oldStyleRole = oldStyleRole;
  }
  
  /**
   * If this is a simple review job role.
   */
  public Boolean isSimpleStyleRole(){
      return simpleStyleRole;
  }
  
  public void setSimpleStyleRole(Boolean simpleStyleRole){
      this.simpleStyleRole = simpleStyleRole;
  }

    @Override
  public boolean equals(Object obj) {
    // instanceof rejects null and non-roles before the cast. A subclass instance can equal a base
    // role with the same id.
    if (!(obj instanceof ReviewJobRole))
      return false;
    if (this == obj)
      return true;
    ReviewJobRole rhs = (ReviewJobRole) obj;
    // Only the id is compared. Roles with the same id but different names are equal, and two roles
    // with null ids are equal.
    EqualsBuilder equalsBuilder = new EqualsBuilder().append(this.getId(), rhs.getId());
    return equalsBuilder.isEquals();
  }
  
  
  @Override
  public int hashCode() {
    // The hash is built from the id alone, which keeps it consistent with equals.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(this.getId());
    return hashCodeBuilder.hashCode();
  }
}
