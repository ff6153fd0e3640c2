// Stand-in for the maker's base library: com.cssq.base.base.BaseViewModel (repository built from the type argument).
package com.cssq.base.base;

import androidx.lifecycle.ViewModel;
import java.lang.reflect.Modifier;

public class BaseViewModel<R extends BaseRepository> extends ViewModel {
    protected R repository = createRepository();

    @SuppressWarnings("unchecked")
    private R createRepository() {
        Class<? extends BaseRepository> cls = TypeArgumentsKt.firstTypeArgument(getClass(), BaseRepository.class);
        if (cls != null && !cls.isInterface() && !Modifier.isAbstract(cls.getModifiers())) {
            try {
                return (R) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return (R) new BaseRepository() {};
    }
}
