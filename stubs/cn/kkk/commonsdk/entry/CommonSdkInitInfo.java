/* Stand-in for the 3kwan common SDK's init settings: plain fields with setters. */
package cn.kkk.commonsdk.entry;

public class CommonSdkInitInfo {
	private int location;
	private boolean landScape;
	private String productName;
	private int rate;

	public void setLocation(int location) {
		this.location = location;
	}

	public void setLandScape(boolean landScape) {
		this.landScape = landScape;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	@Override
	public String toString() {
		return "location=" + location + " landScape=" + landScape + " productName=" + productName + " rate=" + rate;
	}
}
