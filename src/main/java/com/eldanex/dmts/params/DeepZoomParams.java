/*
 * Holds Deep Zoom transformation settings on top of the shared base parameters: encoding options,
 * an output file suffix and an ICC-profile switch.
 */
package com.eldanex.dmts.params;

public class DeepZoomParams extends BaseTransformationParams {

	private DeepZoomEncodParams encodeParams;
	private String fileSuffix;
	/**
	 * Starts false and stays so until a caller sets it.
	 */
	private boolean applyICCProfile = false;

	public DeepZoomEncodParams getEncodeParams() {
		return encodeParams;
	}

	public void setEncodeParams(DeepZoomEncodParams encodeParams) {
		this.encodeParams = encodeParams;
	}

	public String getFileSuffix() {
		return fileSuffix;
	}

	public void setFileSuffix(String fileSuffix) {
		this.fileSuffix = fileSuffix;
	}

	public boolean isApplyICCProfile() {
		return applyICCProfile;
	}

	public void setApplyICCProfile(boolean applyICCProfile) {
		this.applyICCProfile = applyICCProfile;
	}

}
