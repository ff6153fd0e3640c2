package unnamed

object ReflectionHolder {
    /**
     * Uses the full reflection factory when that class loads and casts; any of these failures
     * falls back to a plain kf0.
     */
    private val factory: kf0 = try {
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as kf0
    } catch (e: ClassCastException) {
        kf0()
    } catch (e: ClassNotFoundException) {
        kf0()
    } catch (e: InstantiationException) {
        kf0()
    } catch (e: IllegalAccessException) {
        kf0()
    }

    private val emptyKClassArray: Array<xz> = arrayOf()

    @JvmStatic
    fun createKotlinClass(type: vs): zz = factory.a(type)

    @JvmStatic
    fun kotlinClassOf(jClass: Class<*>): xz = factory.b(jClass)

    @JvmStatic
    fun packageClassOf(jClass: Class<*>): yz = factory.c(jClass, "")

    @JvmStatic
    fun functionOf(fn: kotlin.jvm.internal.b): c00 =
        factory.d(fn)

    @JvmStatic
    fun mutableProperty0Of(p: n70): d00 =
        factory.e(p)

    @JvmStatic
    fun mutableProperty1Of(p: ud0): f00 =
        factory.f(p)

    @JvmStatic
    fun renderType(t: us): String = factory.g(t)

    @JvmStatic
    fun renderFunction(x: x00): String = factory.h(x)
}
