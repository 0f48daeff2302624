// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.parse.Parser;

/**
 * An Observable that, per subscription, runs one HTTP call on the io scheduler, parses the
 * response and emits the result then completes, or emits the exception (IO, HTTP or parse error).
 * Disposing cancels the call; nothing is emitted after that.
 */
public final class ObservableCall<T> extends Observable<T> {

    private final CallFactory callFactory;
    private final Parser<T> parser;

    public ObservableCall(CallFactory callFactory, Parser<T> parser) {
        this.callFactory = callFactory;
        this.parser = parser;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        CallTask<T> task = new CallTask<>(observer, callFactory, parser);
        observer.onSubscribe(task);
        if (!task.isDisposed()) {
            Schedulers.io().scheduleDirect(task);
        }
    }

    private static final class CallTask<T> extends AtomicBoolean implements Disposable, Runnable {

        private final Observer<? super T> downstream;
        private final CallFactory callFactory;
        private final Parser<T> parser;
        private volatile Call call;

        CallTask(Observer<? super T> downstream, CallFactory callFactory, Parser<T> parser) {
            this.downstream = downstream;
            this.callFactory = callFactory;
            this.parser = parser;
        }

        @Override
        public void run() {
            T value;
            try {
                Call c = callFactory.newCall();
                call = c;
                if (isDisposed()) {
                    c.cancel();
                    return;
                }
                try (Response response = c.execute()) {
                    value = parser.onParse(response);
                }
                if (value == null) throw new NullPointerException("The parser returned null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // After dispose the failure (usually "Canceled") is nobody's concern.
                if (!isDisposed()) downstream.onError(e);
                return;
            }
            if (isDisposed()) return;
            downstream.onNext(value);
            if (!isDisposed()) downstream.onComplete();
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                Call c = call;
                if (c != null) c.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
