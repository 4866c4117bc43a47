/*
 * Moves decoder callbacks off the thread that delivers them: the decoupler registers itself with
 * the AudioDecoder as a listener, and each callback only wraps its arguments in a MethodCall,
 * queues it and notifies _signal. run() waits on _signal until the queue has work, then replays
 * the queued calls in order on the wrapped listener, so those calls reach it only while run()
 * executes on some thread. finalize() unregisters the decoupler, sets _done and wakes the worker
 * so the loop can end.
 */
package com.alreza;

import java.util.concurrent.ConcurrentLinkedQueue;

public class AudioDecoderListenerDecoupler extends IAudioDecoderListener implements Runnable
{
	private AudioDecoder _audioDecoder;
	/**
	 * Checked by run() both in its outer loop and inside the wait loop, so a wakeup from
	 * finalize() ends the worker.
	 */
	private boolean _done = false;
	/**
	 * Monitor that callbacks notify and run() waits on; it carries the wakeup only, not the data.
	 */
	private Object _signal = new Object();
	private IAudioDecoderListener _audioDecoderListener; 
	/**
	 * Besides being a concurrent queue, it is locked as a whole by each add and by run() during
	 * its whole drain, so a callback blocks while queued calls are being delivered.
	 */
	private ConcurrentLinkedQueue<MethodCall> _methodQueue = new ConcurrentLinkedQueue<MethodCall>();
	
	public AudioDecoderListenerDecoupler(AudioDecoder audioDecoder, IAudioDecoderListener audioDecoderListener) 
	{
		this._audioDecoder = audioDecoder;
		this._audioDecoderListener = audioDecoderListener;
        // Registration happens here, so callbacks can arrive before run() starts; they simply wait
        // in the queue.
        _audioDecoder.registerDecoderListener(this);
	}
	
	@Override
	public void finalize()
	{
		// Setting _done and waking the worker lets run() leave its loop.
		_done = true;
		_audioDecoder.unRegisterDecoderListener(this);
		synchronized (_signal)
		{
			_signal.notify();
		}
	}
	
	@Override
	public void onResetComplete()
	{
		// Every callback follows this order: add under the queue lock, then notify under _signal.
		// Because the worker tests the queue while holding _signal, a notify sent after the add
		// cannot fall between its test and its wait.
		synchronized (_methodQueue) 
		{
			_methodQueue.add(new onResetCompleteCall());
		}
		synchronized (_signal) 
		{
			_signal.notify();
		}
	}
	
	private class onResetCompleteCall implements MethodCall
	{
		@Override
		public void DoCall()
		{
			_audioDecoderListener.onResetComplete();			
		}
	}

	@Override
	public void onStartIdle()
	{
		synchronized (_methodQueue) 
		{
			_methodQueue.add(new onStartIdleCall());
		}
		synchronized (_signal) 
		{
			_signal.notify();
		}
	}
	
	private class onStartIdleCall implements MethodCall
	{
		@Override
		public void DoCall()
		{
			_audioDecoderListener.onStartIdle();			
		}
	}


	@Override
	public void onStartListening()
	{
		synchronized (_methodQueue) 
		{
			_methodQueue.add(new onStartListeningCall());
		}
		synchronized (_signal) 
		{
			_signal.notify();
		}
	}
	
	private class onStartListeningCall implements MethodCall
	{
		@Override
		public void DoCall()
		{
			_audioDecoderListener.onStartListening();			
		}
	}	

	@Override
	public void onProcessorEvent(String eventName, IProcessorEventParamsNative eventArgs)
	{
		synchronized (_methodQueue) 
		{
			_methodQueue.add(new onProcessorEventCall(eventName, eventArgs));
		}
		synchronized (_signal) 
		{
			_signal.notify();
		}
	}
	
	/**
	 * Holds the event name and params references from callback time until the worker delivers
	 * them.
	 */
	private class onProcessorEventCall implements MethodCall
	{
		private String _sender;
		private IProcessorEventParamsNative _params;
		
		onProcessorEventCall(String sender, IProcessorEventParamsNative params)
		{
			_sender = sender;
			_params = params;
		}
		
		@Override
		public void DoCall()
		{
			_audioDecoderListener.onProcessorEvent(_sender, _params);
		}
	}
	
	@Override
	public void onNTPRequired()
	{
		synchronized (_methodQueue) 
		{
			_methodQueue.add(new onNTPRequiredCall());
		}
		synchronized (_signal) 
		{
			_signal.notify();
		}
	}

	private class onNTPRequiredCall implements MethodCall
	{
		@Override
		public void DoCall()
		{
			_audioDecoderListener.onNTPRequired();			
		}
	}
	
	@Override
	public void onFailed(FailureParamsNative params)
	{
		synchronized (_methodQueue) 
		{
			_methodQueue.add(new onFailedCall(params));
		}
		synchronized (_signal) 
		{
			_signal.notify();
		}
	}
	
	private class onFailedCall implements MethodCall
	{
		private FailureParamsNative _params;
		
		onFailedCall(FailureParamsNative params)
		{
			_params = params;
		}
		
		@Override
		public void DoCall()
		{
			_audioDecoderListener.onFailed(_params);
		}
	}
	
	@Override
	public void onAudioSupport(int sampleRate)
	{
		synchronized (_methodQueue) 
		{
			_methodQueue.add(new onAudioSupportCall(sampleRate));
		}
		synchronized (_signal) 
		{
			_signal.notify();
		}
	}
	
	private class onAudioSupportCall implements MethodCall
	{
		private int _sampleRate;	
	
		onAudioSupportCall(int sampleRate)
		{
			_sampleRate = sampleRate;
		}
		
		@Override
		public void DoCall()
		{
			_audioDecoderListener.onAudioSupport(_sampleRate);
		}
	}
	
	@Override
	public void run()
	{
		while(!_done)
		{
			try
			{
				synchronized (_signal) 
				{
					// Blocks until a callback has queued a call; an interrupt stops the worker.
					while (_methodQueue.isEmpty() && !_done)
					{
						_signal.wait();
					}
				}
			} catch (InterruptedException e)
			{
				// Restores the interrupt flag before leaving, so the owner of the thread can still
				// see it; calls still queued are not delivered.
				Thread.currentThread().interrupt();
				break;
			}
			
			// Drains every queued call before waiting again; calls run on this thread in the order
			// they were queued.
			synchronized (_methodQueue) 
			{
				while( ! _methodQueue.isEmpty() )
				{
					MethodCall call = _methodQueue.poll();
					call.DoCall();					
				}
			}
		}
		
	}

	/**
	 * One deferred listener invocation; each callback above has a matching implementation that
	 * replays it.
	 */
	private interface MethodCall
	{
		public void DoCall();
	}
}
