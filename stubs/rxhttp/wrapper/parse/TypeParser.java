// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A parser that knows the Java type(s) it parses to. The no-arg constructor reads the type from
 * the subclass' generic superclass, e.g. {@code new MyParser<Foo>() {}}.
 */
public abstract class TypeParser<T> implements Parser<T> {

    protected final Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass().getName() + " has no type argument to parse to");
        }
        types = new Type[]{((ParameterizedType) superclass).getActualTypeArguments()[0]};
    }

    public TypeParser(Type type) {
        types = new Type[]{type};
    }
}
