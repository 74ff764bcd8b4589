/*
 * The failure of a service operation: its error code and, when the operation itself reported the
 * failure, its result. A thrown failure becomes one by forException (and its other names): an I/O
 * failure is a connection failure, a cancellation is CANCELLED, anything else is OTHER.
 */
package com.facebook.fbservice.service;

import app.messaging.PaymentRequestStatus;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public class ServiceException extends Exception {
	public final PaymentRequestStatus errorCode;
	public final OperationResult result;

	/**
	 * An operation that completed without success: its result is the server's answer.
	 */
	public ServiceException(OperationResult result) {
		super("operation failed: " + result.resultDataString);
		this.errorCode = PaymentRequestStatus.API_ERROR;
		this.result = result;
	}

	public ServiceException(PaymentRequestStatus errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
		this.result = null;
	}

	public static ServiceException forException(Throwable throwable) {
		if (throwable instanceof ServiceException) {
			return (ServiceException) throwable;
		}
		PaymentRequestStatus code;
		if (throwable instanceof IOException) {
			code = PaymentRequestStatus.CONNECTION_FAILURE;
		} else if (throwable instanceof CancellationException) {
			code = PaymentRequestStatus.CANCELLED;
		} else {
			code = PaymentRequestStatus.OTHER;
		}
		return new ServiceException(code, throwable);
	}

	public static ServiceException forThrowable(Throwable throwable) {
		return forException(throwable);
	}

	public static ServiceException fromThrowable(Throwable throwable) {
		return forException(throwable);
	}

	public static ServiceException wrap(Throwable throwable) {
		return forException(throwable);
	}

	public static ServiceException of(Throwable throwable) {
		return forException(throwable);
	}

	public static ServiceException A00(Throwable throwable) {
		return forException(throwable);
	}
}
