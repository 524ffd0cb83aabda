#!/usr/bin/env python3
"""ESB stand-in (sales inventory) for the order service -- a test double, not the real ESB.

Serves the two URLs the order service calls through inventory.esb.salesinventory.*:
  GET  /esb/token?appId=..&appSecret=..
       -> {"errorCode":"00","returnObject":{"access_token":..,"expiredTime":"yyyy-MM-dd HH:mm:ss"}}
          (expiredTime is UTC+8 wall-clock time); errorCode "01" for an unknown app or wrong secret.
  POST /esb/salesInventory/realTime   form fields jsonStr, access_token
       jsonStr = {"tenantId":..,"whType":"0","materialList":[{"materialNo":..},..]}
       -> {"errorCode":"00","returnObject":[{"materialNo":..,"avaQty":..,"curQty":..},..]}
          for the requested materialNos found in the data file (others are left out);
          errorCode "98" for an unknown token, "99" for an expired one.
Apps, secrets, token lifetime and quantities come from a JSON data file (default esb_inventory.json
beside this file), read again on every request. Tokens live in memory: a restart forgets them.

Start: python3 stubs/esb_stub.py [--port 18091] [--data stubs/esb_inventory.json]
"""
import argparse
import json
import os
import secrets
import sys
import threading
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

TOKEN_PATH = "/esb/token"
REALTIME_PATH = "/esb/salesInventory/realTime"
CST = timezone(timedelta(hours=8))

tokens = {}  # access_token -> expiry (aware datetime)
lock = threading.Lock()
data_file = None


def load_data():
    with open(data_file, encoding="utf-8") as f:
        return json.load(f)


class Handler(BaseHTTPRequestHandler):
    def answer(self, body, status=200):
        raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path != TOKEN_PATH:
            return self.answer({"errorCode": "404", "errorMessage": "no such path"}, 404)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        data = load_data()
        app_id, app_secret = q.get("appId"), q.get("appSecret")
        if not app_id or data.get("apps", {}).get(app_id) != app_secret:
            return self.answer({"errorCode": "01", "errorMessage": "invalid appId or appSecret"})
        token = secrets.token_hex(16)
        expiry = datetime.now(timezone.utc) + timedelta(seconds=int(data.get("tokenTtlSeconds", 7200)))
        with lock:
            tokens[token] = expiry
        return self.answer({"errorCode": "00", "errorMessage": "",
                            "returnObject": {"access_token": token,
                                             "expiredTime": expiry.astimezone(CST).strftime("%Y-%m-%d %H:%M:%S")}})

    def do_POST(self):
        url = urlparse(self.path)
        if url.path != REALTIME_PATH:
            return self.answer({"errorCode": "404", "errorMessage": "no such path"}, 404)
        length = int(self.headers.get("Content-Length") or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8")).items()}
        with lock:
            expiry = tokens.get(form.get("access_token"))
        if expiry is None:
            return self.answer({"errorCode": "98", "errorMessage": "access_token invalid"})
        if expiry < datetime.now(timezone.utc):
            return self.answer({"errorCode": "99", "errorMessage": "access_token expired"})
        try:
            req = json.loads(form.get("jsonStr") or "")
            nos = [m["materialNo"] for m in req.get("materialList") or []]
        except (ValueError, TypeError, KeyError, AttributeError):
            return self.answer({"errorCode": "02", "errorMessage": "bad jsonStr"})
        stock = load_data().get("inventory", {})
        rows = [{"materialNo": no, "avaQty": stock[no].get("avaQty"), "curQty": stock[no].get("curQty")}
                for no in dict.fromkeys(nos) if no in stock]
        return self.answer({"errorCode": "00", "errorMessage": "", "returnObject": rows})


def main():
    global data_file
    p = argparse.ArgumentParser(description="ESB stand-in (sales inventory) for the order service")
    p.add_argument("--port", type=int, default=18091)
    p.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "esb_inventory.json"))
    args = p.parse_args()
    data_file = args.data
    load_data()  # fail at start on a missing or broken data file
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("ESB stand-in on http://localhost:%d (data %s)" % (args.port, data_file), file=sys.stderr, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
