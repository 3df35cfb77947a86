/*
 * Creates objects by reflection from the class given at construction; each create() call returns a
 * new instance made through its no-argument constructor.
 */
package app.imaging;

/**
 * 通过传进来的Class实例化对象(用于利用反射创建对象).
 * 相当于 clazz.newInstance()
 */
public final class ClassInstantiator implements InstanceFactory {
  public final Class<?> clazz;

  public ClassInstantiator(Class<?> clazz) {
    this.clazz = clazz;
  }

  @Override public final Object create() throws IllegalAccessException, InstantiationException {
    return clazz.newInstance();
  }
}
