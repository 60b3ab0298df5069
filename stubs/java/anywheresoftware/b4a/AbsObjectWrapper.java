// Stand-in for the B4A core runtime's AbsObjectWrapper: a typed holder of an Android object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	/**
	 * Returns null when nothing was set, while B4A's own getObject throws that the object should
	 * first be initialized.
	 */
	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper wrapper, Object o) {
		wrapper.setObject(o);
		return wrapper;
	}
}
